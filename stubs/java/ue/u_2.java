// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** named descriptor */
public abstract class u_2 implements re.k_2 {
}
