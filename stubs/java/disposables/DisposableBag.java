// Stand-in: RxJava 2 CompositeDisposable under part B's renamed name disposables.DisposableBag (another name of rc.b_2, which it extends); hands on to io.reactivex.disposables.CompositeDisposable.
package disposables;

public class DisposableBag extends rc.b_2 {
    public DisposableBag() {}
    public DisposableBag(int unused) {}
}
