// Stand-in: androidx DataStore preferences update lambdas (R8-merged, the int picks the case) under part B's renamed name y0.c_2; hands on to androidx.datastore.preferences.core (Preferences.toMutablePreferences).
package y0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A suspend (Preferences) -> Preferences. kind 0: PreferenceDataStore.updateData's lambda, the
 * transform's result (the real store freezes it); kind 1: Preferences.edit's lambda, the transform
 * run on a mutable copy (wrapped as part B's preferences.PreferenceStore), which is the result.
 */
public class c_2 implements Function2<Object, Object, Object> {

    private final Object transform;
    private final int kind;

    public c_2(Object transform, Object unused, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object current, Object continuation) {
        Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) transform;
        if (kind == 0) {
            return block.invoke(current, continuation);
        }
        final MutablePreferences mutable = ((Preferences) current).toMutablePreferences();
        td.g resume = new td.g(2, (Continuation<?>) continuation) {
            @Override
            public Object q(Object result) {
                ResultKt.throwOnFailure(result);
                return mutable;
            }
        };
        // part B's edit blocks take its continuation type (continuations.Continuation)
        Object outcome = block.invoke(new preferences.PreferenceStore(mutable), continuations.Continuation.adapt(resume));
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return mutable;
    }
}
