// Stand-in: androidx OnBackPressedCallback (R8-merged) under part B's renamed name androidx.fragment.app.i0_2; hands on to androidx.activity.OnBackPressedCallback.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * MainActivity's back callback. Its app body is not in the shrunk code, so it hands the press on
 * to the activity's default back handling.
 */
public class i0_2 extends OnBackPressedCallback {

    private final ComponentActivity activity;

    public i0_2(ComponentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
