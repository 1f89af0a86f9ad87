// Stand-in: androidx AlertDialog.Builder under part B's renamed name app.dialog.DialogBuilder; hands on to androidx.appcompat.app.AlertDialog.Builder (through app.dispatch.DialogBuilder).
package app.dialog;

import android.content.Context;

public class DialogBuilder extends app.dispatch.DialogBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
