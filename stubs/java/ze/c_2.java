// Stand-in (skeleton): library internal kotlin-reflect lookup location (by package) under part B's renamed name ze.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ze;

public class c_2 {
    public static Object FROM_JAVA_LOADER;
}
