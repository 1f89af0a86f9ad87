// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name sf.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package sf;

public class f_2 {
    public static f_2 g;
}
