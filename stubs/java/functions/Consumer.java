// Stand-in: RxJava 2 Consumer under part B's renamed name functions.Consumer; hands on to io.reactivex.functions.Consumer.
package functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
