// Stand-in: androidx AlertDialog.Builder under part B's renamed name app.dispatch.DialogBuilder; hands on to androidx.appcompat.app.AlertDialog.Builder.
package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * params (R8's m) is the builder's AlertParams: a dialog.DialogParams, which is each params name
 * part B casts to (f.b_2, f.AlertParams, app.dialog.DialogParams); the fields part B sets there
 * are copied onto the real builder in create().
 */
public class DialogBuilder extends AlertDialog.Builder {

    /** P, the AlertParams */
    public final Object params;
    /** the same AlertParams */
    public final Object m;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        dialog.DialogParams p = new dialog.DialogParams(getContext());
        this.params = p;
        this.m = p;
    }

    @Override
    public AlertDialog create() {
        ((f.b_2) params).applyTo(this);
        return super.create();
    }
}
