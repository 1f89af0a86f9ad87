// Stand-in (skeleton): kotlin-reflect internal descriptors (by package) under part B's renamed name re.e_2; members are those part B calls, with bodies that throw until a job needs them.
package re;

public class e_2 {
    public <T> T B() { throw new UnsupportedOperationException(); }
    public <T> T i0() { throw new UnsupportedOperationException(); }
}
