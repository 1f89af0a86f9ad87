// Stand-in: RxJava 2 CompletableOnSubscribe under part B's renamed name app.jobs.CompletionSource (the source that SourceJob, Completable.create, calls with its emitter).
package app.jobs;

public interface CompletionSource {
    void onSubscribe(CompletionEmitter emitter);
}
