// Stand-in: RxJava 2 Disposable under part B's renamed name disposables.DisposableHandle; hands on to io.reactivex.disposables.Disposable.
package disposables;

public interface DisposableHandle extends io.reactivex.disposables.Disposable {
}
