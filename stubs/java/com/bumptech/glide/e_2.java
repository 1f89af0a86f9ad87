// Stand-in: R8-merged static helpers under part B's renamed name com.bumptech.glide.e_2: kotlin ExceptionsKt.addSuppressed (d), Contacts Reboot's String redaction (q), the app's message toast (u), Room's table-observing flow (g); hands on to kotlin.ExceptionsKt, android.widget.Toast and Room 2.6.1's InvalidationTracker.
package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

public final class e_2 {
    private e_2() {}

    /** addSuppressed */
    public static void d(Throwable failure, Throwable exception) { kotlin.ExceptionsKt.addSuppressed(failure, exception); }

    /** redact: every character becomes '*' */
    public static String q(String text) { return "*".repeat(text.length()); }

    /** shows the message (its type only picks the look, which a toast does not have) */
    public static void u(Object messageType, String message, Context context) { Toast.makeText(context, message, Toast.LENGTH_LONG).show(); }

    /**
     * Room createFlow(db, tableNames, block), as the Observable (qc.f_2) that its caller reads: emits
     * the block's result at once, then again each time Room's InvalidationTracker reports a change of
     * one of the tables.
     */
    @SuppressWarnings("unchecked")
    public static <T> T g(Object database, String[] tableNames, be.b_2 block) {
        app.support2.u_2 db = (app.support2.u_2) database;
        return (T) qc.f_2.from(io.reactivex.Observable.create(emitter -> {
            androidx.room.InvalidationTracker.Observer observer = new androidx.room.InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(java.util.Set<String> tables) {
                    emitter.onNext(ie.c0_2.B(db, true, false, block));
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(ie.c0_2.B(db, true, false, block));
        }));
    }
}
