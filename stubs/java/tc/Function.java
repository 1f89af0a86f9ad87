// Stand-in: RxJava 2 Function under part B's renamed name tc.Function; hands on to io.reactivex.functions.Function.
package tc;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
