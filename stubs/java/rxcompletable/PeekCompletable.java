// Stand-in: RxJava 2 CompletablePeek under part B's renamed name rxcompletable.PeekCompletable (source, onSubscribe consumer, onDispose action); an rxcore.FlowFactory that hands on to Completable.doOnSubscribe / doOnDispose.
package rxcompletable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PeekCompletable extends rxcore.FlowFactory {
    public final CompletableSource source;
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    @SuppressWarnings("unchecked")
    public PeekCompletable(CompletableSource source, Consumer<?> onSubscribe, Action onDispose) {
        this.source = source;
        this.onSubscribe = (Consumer<? super Disposable>) onSubscribe;
        this.onDispose = onDispose;
    }

    @Override public Completable completable() { return Completable.wrap(source).doOnSubscribe(onSubscribe).doOnDispose(onDispose); }
}
