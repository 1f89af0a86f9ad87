// Stand-in: kotlin.sequences.SequencesKt under part B's renamed name xg.k_2; hands on to kotlin.sequences.SequencesKt.
package xg;

import java.util.ArrayList;
import kotlin.sequences.Sequence;

public final class k_2 {
    private k_2() {}

    /** count() */
    public static int q(Sequence<?> sequence) { return kotlin.sequences.SequencesKt.count(sequence); }

    /** toMutableList() */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList z(Sequence sequence) { return (ArrayList) kotlin.sequences.SequencesKt.toCollection(sequence, new ArrayList()); }
}
