// Stand-in: RxJava 2 CompletableCreate (Completable.create(source)) under part B's renamed name app.jobs.SourceJob (the int is R8's kind); it is an io.reactivex.Completable (app.async.Job) and works as io.reactivex.internal.operators.completable.CompletableCreate does.
package app.jobs;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

public class SourceJob extends app.async.Job {
    public final int kind;
    private final CompletionSource source;

    public SourceJob(int kind, CompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletionEmitter parent = new CompletionEmitter(observer);
        observer.onSubscribe(parent);
        try {
            source.onSubscribe(parent);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }
}
