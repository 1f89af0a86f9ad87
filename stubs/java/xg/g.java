// Stand-in: kotlin.sequences.FlatteningSequence under part B's renamed name xg.g; hands on to kotlin.sequences.SequencesKt.map / flatMapIterable.
package xg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Each element of the sequence is transformed, and the iterator function opens the result into its elements. */
public final class g implements i_2 {
    private final Sequence<?> sequence;
    private final Function1<Object, Object> transformer;
    private final Function1<Object, Iterator<?>> iterator;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public g(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> all = new ArrayList<>();
        for (Iterator<?> outer = sequence.iterator(); outer.hasNext(); ) {
            Iterator<?> inner = iterator.invoke(transformer.invoke(outer.next()));
            while (inner.hasNext()) all.add(inner.next());
        }
        return all.iterator();
    }
}
