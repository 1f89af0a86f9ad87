// Stand-in: RxJava 2 DisposableContainer under part B's renamed name disposal.DisposableContainer; hands on to io.reactivex.internal.disposables.DisposableContainer.
package disposal;

public interface DisposableContainer extends io.reactivex.internal.disposables.DisposableContainer {
}
