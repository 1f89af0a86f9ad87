// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.k0, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

public class k0 {
}
