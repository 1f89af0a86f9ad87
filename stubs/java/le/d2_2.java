// Stand-in (skeleton): library internal kotlin-reflect internal (KPropertyImpl/ReflectProperties) (by package) under part B's renamed name le.d2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package le;

public class d2_2 {
    public static <T> T c(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T a(Object p0) { throw new UnsupportedOperationException(); }
}
