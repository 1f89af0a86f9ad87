// Stand-in: R8-merged static helpers under part B's renamed name com.bumptech.glide.e_2: kotlin ExceptionsKt.addSuppressed (d), Contacts Reboot's String redaction (q), the app's message toast (u), Room's table-observing flow (g); hands on to kotlin.ExceptionsKt and android.widget.Toast.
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

    /** Room createFlow(db, tableNames, block): Room 2.7's SQLiteConnection API, which room 2.6.1 does not serve */
    public static <T> T g(Object database, String[] tableNames, be.b_2 block) {
        throw new UnsupportedOperationException("Room 2.7 createFlow(db, tables, block) is not served (room 2.6.1)");
    }
}
