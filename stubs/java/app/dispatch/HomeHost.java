// Stand-in: androidx AlertDialog.Builder under part B's renamed name app.dispatch.HomeHost; hands on to androidx.appcompat.app.AlertDialog.Builder (through app.dispatch.DialogBuilder).
package app.dispatch;

import android.content.Context;

/** The same builder as DialogBuilder (params = the dialog.DialogParams copied on create()). [O1b] */
public class HomeHost extends DialogBuilder {
    public HomeHost(Context context) {
        super(context);
    }
}
