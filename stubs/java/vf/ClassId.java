// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name vf.ClassId; members are those part B calls, with bodies that throw until a job needs them.
package vf;

public class ClassId extends b_2 {
    public ClassId(FqName packageFqName, FqName relativeClassName, boolean isLocal) { throw new UnsupportedOperationException(); }
    public ClassId(FqName packageFqName, e_2 topLevelName) { throw new UnsupportedOperationException(); }
}
