// Stand-in: RxJava 2 Consumer under part B's renamed name rxfunctions.ItemConsumer; hands on to io.reactivex.functions.Consumer.
package rxfunctions;

public interface ItemConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
