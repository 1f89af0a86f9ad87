// Stand-in: androidx.core.util.Consumer under part B's renamed name app.dispatch.ResultConsumer (TaskDispatcher kind 18 posts a result to one); hands on to androidx.core.util.Consumer.
package app.dispatch;

public interface ResultConsumer<T> extends androidx.core.util.Consumer<T> {
}
