// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name vf.FqName; members are those part B calls, with bodies that throw until a job needs them.
package vf;

public class FqName extends c_2 {
    public FqName(String fqName) { throw new UnsupportedOperationException(); }
    /** parent */
    public FqName b() { throw new UnsupportedOperationException(); }
}
