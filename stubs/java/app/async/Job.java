// Stand-in: io.reactivex.Completable (part B's "job": subscribeOn/observeOn/subscribe) under part B's renamed name app.async.Job; hands on to io.reactivex.Completable.
package app.async;

public abstract class Job extends io.reactivex.Completable {
}
