// Stand-in: RxJava 2 Consumer under part B's renamed name reactive.Consumer; hands on to io.reactivex.functions.Consumer.
package reactive;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
