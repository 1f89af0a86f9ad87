// Stand-in: androidx AlertController.AlertParams under part B's renamed name app.dialog.DialogParams; hands on to f.b_2 (the same params, applied to androidx.appcompat.app.AlertDialog.Builder).
package app.dialog;

import android.content.Context;

public class DialogParams extends f.AlertParams {

    public DialogParams(Context context) {
        super(context);
    }
}
