// Stand-in: RxJava 2 CompositeDisposable under part B's renamed name app.lifecycle.Disposables (a provided disposables container); it is an rc.b_2 and hands on to io.reactivex.disposables.CompositeDisposable.
package app.lifecycle;

public class Disposables extends rc.b_2 {
    public Disposables() {}
}
