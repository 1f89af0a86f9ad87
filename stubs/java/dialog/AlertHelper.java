// Stand-in: androidx AlertDialog.Builder under part B's renamed name dialog.AlertHelper; hands on to androidx.appcompat.app.AlertDialog.Builder (through app.dispatch.DialogBuilder).
package dialog;

import android.content.Context;

public class AlertHelper extends app.dispatch.DialogBuilder {

    public AlertHelper(Context context) {
        super(context);
    }

    public AlertHelper(Context context, int themeResId) {
        super(context, themeResId);
    }
}
