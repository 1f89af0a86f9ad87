// Stand-in: androidx AlertDialog.Builder (R8-merged with a regex cache holder) under part B's renamed name app.dispatch.r_2; hands on to androidx.appcompat.app.AlertDialog.Builder (through app.dispatch.DialogBuilder).
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Built with a Context it is an AlertDialog.Builder (m = its AlertParams, f.b_2). Built with
 * (int, char) it is the merged class's other kind, a plain holder (l size, m map) that part B's
 * DispatchingHandler fills itself.
 */
public class r_2 {

    public int l;
    public Object m;

    private final DialogBuilder builder;

    public r_2(Context context) {
        this.builder = new DialogBuilder(context);
        this.m = builder.m;
    }

    public r_2(int kind, char unused) {
        this.builder = null;
        this.l = kind;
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
}
