// Stand-in: RxJava 2 CompletablePeek (doOnSubscribe consumer + doOnComplete action; R8 kept only these two of its six callbacks) under part B's renamed name app.jobs.CallbackJob; it is an io.reactivex.Completable (app.async.Job) and hands on to Completable.doOnSubscribe / doOnComplete.
package app.jobs;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CallbackJob extends app.async.Job {
    private final CompletableSource source;
    private final Object onSubscribe;
    private final Action onComplete;

    /** onSubscribe: the Functions.EMPTY_CONSUMER part B passes (vc.c_2.d, app.factory.ConfigFactory kind 2); run only if it is a Consumer. */
    public CallbackJob(CompletableSource source, Object onSubscribe, Action onComplete) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onComplete = onComplete;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(CompletableObserver observer) {
        Completable c = Completable.wrap(source);
        if (onSubscribe instanceof Consumer) {
            c = c.doOnSubscribe((Consumer<? super Disposable>) onSubscribe);
        }
        c.doOnComplete(onComplete).subscribe(observer);
    }
}
