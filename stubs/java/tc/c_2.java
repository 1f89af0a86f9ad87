// Stand-in: RxJava 2 Consumer under part B's renamed name tc.c_2; hands on to io.reactivex.functions.Consumer.
package tc;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
}
