// Stand-in (skeleton): library internal kotlin.jvm.internal (by package) under part B's renamed name ce.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ce;

public class s_2 {
    /** reflection factory */
    public static s_2 a;
    /** kotlin class of a Java class */
    public Object b(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
