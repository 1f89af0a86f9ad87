// Stand-in (skeleton): kotlin-reflect internal types (by package) under part B's renamed name mg.h0_2; members are those part B calls, with bodies that throw until a job needs them.
package mg;

public class h0_2 {
    public h0_2() {
    }

    /** kind 1: type substitution by type constructor (Map) */
    public h0_2(int kind, java.util.Map map) {
        throw new UnsupportedOperationException();
    }
}
