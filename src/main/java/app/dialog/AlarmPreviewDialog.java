package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.norlenor.sherif.R;

import kotlin.jvm.functions.Function0;

/**
 * Preview of the selected alarm sound (AlarmSelectionClickListener kind 0): shown while the sound
 * plays; its "Arrêter" button, or cancelling the dialog, runs onDismiss (androidx.activity.d_2 kind 5:
 * dismisses the dialog and stops the sound). Its layout is not in the shrunk build: a plain AlertDialog.
 */
public class AlarmPreviewDialog extends androidx.fragment.app.s_2 {

    /** Set by the caller before showDialog. */
    public Function0 onDismiss;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.feature_alarm_test)
                .setPositiveButton(R.string.feature_alarm_test_stop, (dialog, which) -> runOnDismiss())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        runOnDismiss();
    }

    private void runOnDismiss() {
        try {
            if (onDismiss != null) {
                onDismiss.invoke();
            } else {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
