// Stand-in: androidx AlertController.AlertParams under part B's renamed name dialog.DialogParams; hands on to f.b_2 (the same params, applied to androidx.appcompat.app.AlertDialog.Builder).
package dialog;

import android.content.Context;

/** The params object every part B builder makes: it is each of the params names part B casts to. */
public class DialogParams extends alert.DialogParams {

    public DialogParams(Context context) {
        super(context);
    }
}
