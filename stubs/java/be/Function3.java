// Stand-in: kotlin.jvm.functions.Function3 under part B's renamed name be.Function3; hands on to kotlin.jvm.functions.Function3.
package be;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
