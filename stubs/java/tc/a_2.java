// Stand-in: RxJava 2 Action under part B's renamed name tc.a_2; hands on to io.reactivex.functions.Action.
package tc;

public interface a_2 extends io.reactivex.functions.Action {
}
