// Stand-in: androidx AlertController.AlertParams under part B's renamed name alert.DialogParams; hands on to f.b_2 (the same params, applied to androidx.appcompat.app.AlertDialog.Builder).
package alert;

import android.content.Context;

public class DialogParams extends app.dialog.DialogParams {

    public DialogParams(Context context) {
        super(context);
    }
}
