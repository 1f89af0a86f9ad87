// Stand-in: kotlin.sequences SequencesKt (flatten's iterator function) under part B's renamed name xg.l_2; hands on to java.lang.Iterable.iterator / kotlin.sequences.Sequence.iterator.
package xg;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** { it.iterator() } for an Iterable or a Sequence */
    public static final Function1<Object, Iterator<?>> s = value -> value instanceof Iterable
            ? ((Iterable<?>) value).iterator() : ((kotlin.sequences.Sequence<?>) value).iterator();
}
