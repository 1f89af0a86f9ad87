// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.i0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** property getter descriptor */
public abstract class i0_2 extends f0_2 {
}
