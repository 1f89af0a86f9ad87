// Stand-in: androidx AlertDialog.Builder (R8-merged with a Sentry reflection serializer, kind 6) under part B's renamed name a3.r_2; hands on to androidx.appcompat.app.AlertDialog.Builder (through app.dispatch.DialogBuilder).
package a3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Built with a Context it is an AlertDialog.Builder: m is its AlertParams (f.b_2), j/i/k the
 * renamed setPositiveButton, setNegativeButton and show. Built with (value, kind) it is the
 * merged Sentry serializer case (SentryAdapter's library case; Sentry is not served): g throws.
 */
public class r_2 {

    /** the AlertParams (or the merged case's value) */
    public final Object m;

    private final app.dispatch.DialogBuilder builder;
    private final int kind;

    public r_2(Context context) {
        this.builder = new app.dispatch.DialogBuilder(context);
        this.m = builder.m;
        this.kind = -1;
    }

    public r_2(Object value, int kind) {
        this.builder = null;
        this.m = value;
        this.kind = kind;
    }

    /** setPositiveButton(text, listener) */
    public r_2 j(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton(text, listener) */
    public r_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** show() */
    public AlertDialog k() {
        return builder.show();
    }

    /** Sentry serializer case: serialize(logger, object) */
    public Object g(Object logger, Object value) {
        throw new UnsupportedOperationException("Sentry reflection serializer (kind " + kind + ") is not served");
    }
}
