// Stand-in: RxJava 2 Action under part B's renamed name rx.Action; hands on to io.reactivex.functions.Action.
package rx;

public interface Action extends io.reactivex.functions.Action {
}
