// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.w_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** package view descriptor */
public class w_2 {
    public vf.c_2 o;
    public Object n;
}
