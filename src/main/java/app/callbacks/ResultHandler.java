package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

/**
 * Activity-result callbacks; kind 5: the splash screen's permission request (a map of permission
 * to granted) has been answered, so the splash goes on with Bluetooth (enableBluetooth, which
 * proceeds whether or not the permissions were granted).
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        try {
            switch (kind) {
                case 5:
                default:
                    ((SplashscreenActivity) target).enableBluetooth();
                    break;
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
