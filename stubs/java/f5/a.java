// Stand-in: RxJava 2 Action under part B's renamed name f5.a; hands on to io.reactivex.functions.Action.
package f5;

public interface a extends io.reactivex.functions.Action {
}
