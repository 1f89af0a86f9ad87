// Stand-in: RxJava 2 Consumer (the error consumer of subscribe(onNext, onError)) under part B's renamed name app.callback.Callback; it is an io.reactivex.functions.Consumer.
package app.callback;

public interface Callback extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
