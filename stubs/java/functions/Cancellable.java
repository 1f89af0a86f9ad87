// Stand-in: RxJava 2 Cancellable under part B's renamed name functions.Cancellable; hands on to io.reactivex.functions.Cancellable.
package functions;

public interface Cancellable extends io.reactivex.functions.Cancellable {
}
