// Stand-in: kotlin.jvm.functions.Function0 under part B's renamed name functions.Function0; hands on to kotlin.jvm.functions.Function0.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
