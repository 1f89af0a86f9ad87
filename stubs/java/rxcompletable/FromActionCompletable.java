// Stand-in: RxJava 2 CompletableFromAction under part B's renamed name rxcompletable.FromActionCompletable (the int is R8's kind; the action is an io.reactivex.functions.Action or a Runnable); an rxcore.FlowFactory that hands on to Completable.fromAction / fromRunnable.
package rxcompletable;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class FromActionCompletable extends rxcore.FlowFactory {
    public final int kind;
    public final Object action;

    public FromActionCompletable(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override public Completable completable() {
        return action instanceof Action ? Completable.fromAction((Action) action) : Completable.fromRunnable((Runnable) action);
    }
}
