// Stand-in: kotlin.sequences.FilteringSequence under part B's renamed name xg.f_2; hands on to kotlin.sequences.SequencesKt.filter / filterNot.
package xg;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The elements of the sequence for which the predicate gives sendWhen. */
public final class f_2 implements i_2 {
    private final Sequence<Object> sequence;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sendWhen ? kotlin.sequences.SequencesKt.filter(sequence, predicate) : kotlin.sequences.SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<Object> iterator() { return sequence.iterator(); }
}
