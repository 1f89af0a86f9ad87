// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name we.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package we;

public class c_2 {
    /** class header / kotlin class */
    public Object a;
}
