// Stand-in: kotlin.Pair under part B's renamed name nd.Pair; hands on to kotlin.Pair (toKotlin()) — kotlin.Pair is final, so this is an own pair of the same shape (open, so that part B's NameValuePair can be one).
package nd;

public class Pair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() { return first; }

    public B getSecond() { return second; }

    public kotlin.Pair<A, B> toKotlin() { return new kotlin.Pair<>(first, second); }

    @Override public boolean equals(Object o) { return o instanceof Pair && toKotlin().equals(((Pair<?, ?>) o).toKotlin()); }

    @Override public int hashCode() { return toKotlin().hashCode(); }

    @Override public String toString() { return toKotlin().toString(); }
}
