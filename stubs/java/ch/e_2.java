// Stand-in (skeleton): library internal kotlinx.coroutines.channels (by package) under part B's renamed name ch.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public class e_2 {
    /** trySend(element): a channel result (ch.j_2 closed / ch.k_2 failed / value) */
    public Object h(Object element) { throw new UnsupportedOperationException(); }
    /** receive(continuation) */
    public Object C(Object continuation) { throw new UnsupportedOperationException(); }
}
