package recordpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block launched by app.callbacks.ActionClickListener kind 11 (settings screen, case 5 here) in the
 * screen's lifecycle scope. Its body is not in the shrunk build (no caller builds that click listener kind),
 * so it only logs; fill it in if the settings action becomes known.
 */
@SuppressWarnings("rawtypes")
public final class CoroutineBlock extends td.g implements Function2 {
    public final Object target;
    public final int kind;

    public CoroutineBlock(Object target, rd.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public rd.c_2 l(Object value, rd.c_2 completion) {
        return new CoroutineBlock(this.target, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((CoroutineBlock) l(scope, (rd.c_2) completion)).q(Unit.INSTANCE);
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        android.util.Log.i("CoroutineBlock", "kind " + this.kind + ": body not recovered");
        return Unit.INSTANCE;
    }
}
