// Stand-in: io.reactivex.functions.Function under part B's renamed name rx.Function; hands on to io.reactivex.functions.Function.
package rx;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
