// Stand-in (skeleton): protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.l_2; members are those part B calls, with bodies that throw until a job needs them.
package wf;

public class l_2 {
    /** extension field set */
    public i_2 k;
    /** hasExtension */
    public boolean l(n_2 extension) { throw new UnsupportedOperationException(); }
    /** getExtension */
    public Object k(n_2 extension) { throw new UnsupportedOperationException(); }
    /** verifyExtensionContainingType */
    public void o(n_2 extension) { throw new UnsupportedOperationException(); }
}
