// Stand-in: RxJava 2 Consumer under part B's renamed name tc.Consumer; hands on to io.reactivex.functions.Consumer.
package tc;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
