/*
 * Closes a dialog when a view is clicked; kind 0 calls dismiss directly, while any other kind
 * catches an exception from dismiss and passes it to io.sentry.config.a_2.y so the click handler
 * does not throw.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                Dialog dialog = this.dialog;
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    io.sentry.config.a_2.y(ex);
                }
                break;
        }
    }
}
