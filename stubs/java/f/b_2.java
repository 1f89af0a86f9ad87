// Stand-in: androidx AlertController.AlertParams under part B's renamed name f.b_2; handed on to androidx.appcompat.app.AlertDialog.Builder when the dialog is made.
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The real AlertParams is package-private, so part B's builders (app.dispatch.DialogBuilder and its aliases) keep
 * these fields and copy the ones set onto the real builder in create(). Part B names the same
 * fields two ways: R8's (a context, d title, e custom title, f message, g/h positive text and
 * listener, i/j negative text and listener) and the readable ones of its aliases
 * (f.AlertParams, app.dialog.DialogParams, dialog.DialogParams, which extend this).
 */
public class b_2 {

    /** mContext */
    public final Context a;
    /** mTitle */
    public CharSequence d;
    /** mCustomTitleView */
    public View e;
    /** mMessage */
    public CharSequence f;
    /** mPositiveButtonText */
    public CharSequence g;
    /** mPositiveButtonListener */
    public DialogInterface.OnClickListener h;
    /** mNegativeButtonText */
    public CharSequence i;
    /** mNegativeButtonListener */
    public DialogInterface.OnClickListener j;

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    public b_2(Context context) {
        this.a = context;
        this.context = context;
    }

    /** Copies the fields that were set onto the real builder. */
    public void applyTo(AlertDialog.Builder builder) {
        CharSequence t = title != null ? title : d;
        if (t != null) {
            builder.setTitle(t);
        }
        if (e != null) {
            builder.setCustomTitle(e);
        }
        CharSequence msg = message != null ? message : f;
        if (msg != null) {
            builder.setMessage(msg);
        }
        if (positiveButtonText != null || positiveButtonListener != null) {
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        } else if (g != null || h != null) {
            builder.setPositiveButton(g, h);
        }
        if (negativeButtonText != null || negativeButtonListener != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        } else if (i != null || j != null) {
            builder.setNegativeButton(i, j);
        }
        if (!cancelable) {
            builder.setCancelable(false);
        }
    }
}
