// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.v_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

public class v_2 {
    /** packageFragments(provider, fqName) (R8 name): a list of re.d0_2 */
    public static Object i(g0_2 provider, Object fqName) { throw new UnsupportedOperationException(); }
}
