/*
 * ON_NEXT and ON_ERROR differ only in type, which picks the branch in accept; LocationUpdateTask
 * passes them as the success and error callbacks of its upload observer.
 */
package location.alert;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import rxfunctions.ItemConsumer;

/**
 * Consumer that only checks and then ignores the results and errors of the location uploads.
 */
public final class IgnoreConsumer implements ItemConsumer {
    public static final IgnoreConsumer ON_NEXT = new IgnoreConsumer(0);
    public static final IgnoreConsumer ON_ERROR = new IgnoreConsumer(1);
    public final int type;

    public IgnoreConsumer(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        // A null item throws NullPointerException, and an item of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((Response) obj, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return;
        }
    }
}
