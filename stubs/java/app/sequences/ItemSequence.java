// Stand-in (skeleton): kotlin.sequences under part B's renamed name app.sequences.ItemSequence; members are those part B calls, with bodies that throw until a job needs them.
package app.sequences;

public class ItemSequence {
    public <T> T iterator() { throw new UnsupportedOperationException(); }
}
