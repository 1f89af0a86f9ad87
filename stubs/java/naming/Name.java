// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name naming.Name; members are those part B calls, with bodies that throw until a job needs them.
package naming;

public class Name {
    public String identifier;
    public static Name of(String name) { throw new UnsupportedOperationException(); }
    public String asString() { throw new UnsupportedOperationException(); }
}
