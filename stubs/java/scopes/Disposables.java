// Stand-in: RxJava 2 CompositeDisposable under part B's renamed name scopes.Disposables (a provided disposables container); it is an rc.b_2 and hands on to io.reactivex.disposables.CompositeDisposable.
package scopes;

public class Disposables extends rc.b_2 {
    public Disposables() {}
}
