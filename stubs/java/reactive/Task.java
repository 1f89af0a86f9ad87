// Stand-in: RxJava 2 Action under part B's renamed name reactive.Task; hands on to io.reactivex.functions.Action.
package reactive;

public interface Task extends io.reactivex.functions.Action {
}
