// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** function descriptor implementation */
public abstract class t_2 implements re.t_2 {
}
