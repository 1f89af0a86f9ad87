// Stand-in: kotlin.collections asSequence() sequence (CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1) under part B's renamed name od.k_2; hands on to kotlin.sequences.Sequence over the iterable.
package od;

import java.util.Iterator;

public final class k_2 implements xg.i_2 {
    private final Iterable<?> source;

    public k_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() { return (Iterator<Object>) source.iterator(); }
}
