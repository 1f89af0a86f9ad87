// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name jg.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package jg;

public class c_2 extends re.d0_2 {
    /** the package fragment's class data finder */
    public ig.e_2 t;
}
