// Stand-in: RxJava 2 Consumer under part B's renamed name rxfunctions.Consumer; hands on to io.reactivex.functions.Consumer.
package rxfunctions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
