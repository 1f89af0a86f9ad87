// Stand-in: RxJava 2 Action under part B's renamed name rxfunctions.Action; hands on to io.reactivex.functions.Action.
package rxfunctions;

public interface Action extends io.reactivex.functions.Action {
}
