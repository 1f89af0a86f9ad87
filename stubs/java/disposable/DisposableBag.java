// Stand-in: RxJava 2 CompositeDisposable under part B's renamed name disposable.DisposableBag (another name of rc.b_2, which it extends); hands on to io.reactivex.disposables.CompositeDisposable.
package disposable;

public class DisposableBag extends rc.b_2 {
    public DisposableBag() {}
    public DisposableBag(int unused) {}
}
