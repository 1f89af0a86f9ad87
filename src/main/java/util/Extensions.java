// Part B own class, written from its uses in androidx.lifecycle.MultiCaseSuspendLambda: R8-merged statics, kotlin
// stdlib helpers (throwOnFailure, createFailure, coerceIn, coerceAtMost) and one app function (the user's record
// file names, AppUtils.listMp3Names); each hands on to the library or app function.
package util;

public class Extensions {
    public Extensions(Object... args) { }

    /** coerceAtMost(value, maximum) */
    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    /** coerceIn(value, minimum, maximum) */
    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** createFailure(exception): a failed result (core.Failure, what the callers test for) */
    public static Object createFailure(Throwable exception) {
        return new core.Failure(exception);
    }

    /** The names of the user's record files (AppUtils.listMp3Names). */
    public static java.util.List listRecordFiles(android.content.Context context, app.account.AccountRepository userRepository) {
        return app.util.AppUtils.INSTANCE.listMp3Names(context, userRepository);
    }

    /** throwOnFailure(result): rethrows the exception of a failed coroutine result (AppUtils.throwIfFailure). */
    public static void throwOnFailure(Object result) {
        app.util.AppUtils.throwIfFailure(result);
    }
}
