// Stand-in (skeleton): kotlin.collections under part B's renamed name app.collections.StringJoiner; members are those part B calls, with bodies that throw until a job needs them.
package app.collections;

public class StringJoiner {
    public static <T> T joinToString(Object p0, Object p1, Object p2, int p3) { throw new UnsupportedOperationException(); }
}
