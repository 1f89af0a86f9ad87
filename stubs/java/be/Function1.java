// Stand-in: kotlin.jvm.functions.Function1 under part B's renamed name be.Function1; hands on to kotlin.jvm.functions.Function1.
package be;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
