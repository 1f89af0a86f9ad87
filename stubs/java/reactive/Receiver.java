// Stand-in: RxJava 2 Consumer under part B's renamed name reactive.Receiver; hands on to io.reactivex.functions.Consumer.
package reactive;

public interface Receiver<T> extends io.reactivex.functions.Consumer<T> {
}
