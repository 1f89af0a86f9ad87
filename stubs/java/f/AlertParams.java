// Stand-in: androidx AlertController.AlertParams under part B's renamed name f.AlertParams; hands on to f.b_2 (the same params, applied to androidx.appcompat.app.AlertDialog.Builder).
package f;

import android.content.Context;

public class AlertParams extends b_2 {

    public AlertParams(Context context) {
        super(context);
    }
}
