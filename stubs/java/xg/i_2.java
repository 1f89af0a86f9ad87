// Stand-in: kotlin.sequences.Sequence under part B's renamed name xg.i_2; hands on to kotlin.sequences.Sequence.
package xg;

public interface i_2 extends kotlin.sequences.Sequence<Object> {
}
