// Stand-in (skeleton): kotlin-reflect internal descriptors (by package) under part B's renamed name re.c_2; members are those part B calls, with bodies that throw until a job needs them.
package re;

/** callable member descriptor */
public class c_2 implements k_2 {
    /** value parameters */
    public java.util.List y0() { throw new UnsupportedOperationException(); }
    /** overridden descriptors */
    public java.util.Collection<c_2> r() { throw new UnsupportedOperationException(); }
}
