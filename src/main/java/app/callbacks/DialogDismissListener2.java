/*
 * Dismisses the clicked dialog whatever type it was built with; type only picks among branches
 * that all call dismiss. Every type except 4 catches an exception from dismiss and passes it to
 * io.sentry.config.a_2.y; type 4 lets it reach the caller of onClick.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * Any int is accepted; values outside 0 to 6 take the default branch, which behaves like 0.
     */
    public DialogDismissListener2(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (this.type) {
            case 0:
                try {
                    dialog.dismiss();
                    return;

                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 1:
                try {
                    dialog.dismiss();
                    return;

                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 2:
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 3:
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 4:
                // The only branch without a try, so an exception from dismiss propagates.
                dialog.dismiss();
                return;
            case 5:
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 6:
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            default:
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
        }
    }
}
