// Stand-in (skeleton): kotlin.collections.builders under part B's renamed name app.collections.builders.ListBuilder; members are those part B calls, with bodies that throw until a job needs them.
package app.collections.builders;

public class ListBuilder {
    public <T> T add(int p0) { throw new UnsupportedOperationException(); }
}
