// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name naming.ClassId; members are those part B calls, with bodies that throw until a job needs them.
package naming;

public class ClassId {
    public Object packageFqName;
    public Name shortClassName;
    public ClassId(Object packageFqName, Name shortClassName) { throw new UnsupportedOperationException(); }
}
