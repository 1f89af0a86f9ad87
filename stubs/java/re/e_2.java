// Stand-in (skeleton): kotlin-reflect internal descriptors (by package) under part B's renamed name re.e_2; members are those part B calls, with bodies that throw until a job needs them.
package re;

/** class descriptor */
public interface e_2 extends h {
    /** type constructor */
    default mg.WorkDispatcher B() { throw new UnsupportedOperationException(); }
    /** modality */
    default re.x_2 j() { throw new UnsupportedOperationException(); }
    default <T> T i0() { throw new UnsupportedOperationException(); }
    /** primary constructor */
    default ue.i_2 l0() { throw new UnsupportedOperationException(); }
    /** declared type parameters */
    default java.util.List<h> s() { throw new UnsupportedOperationException(); }
}
