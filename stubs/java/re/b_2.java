// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

/** class constructor descriptor */
public interface b_2 extends k_2 {
}
