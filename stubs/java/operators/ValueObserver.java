// Stand-in: RxJava 2 ObservableEmitter side (onNext/onError/onComplete) under part B's renamed name operators.ValueObserver; hands on to io.reactivex.Emitter.
package operators;

public interface ValueObserver extends io.reactivex.Emitter<Object> {
}
