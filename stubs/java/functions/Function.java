// Stand-in: io.reactivex.functions.Function under part B's renamed name functions.Function; hands on to io.reactivex.functions.Function.
package functions;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
