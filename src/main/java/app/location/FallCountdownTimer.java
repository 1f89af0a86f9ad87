/*
 * Drives the ten-second countdown on the fall confirmation screen. It updates a label and a
 * progress bar on each tick and closes the screen when time runs out.
 */
package app.location;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;

import com.norlenor.sherif.library.location.FallConfirmationActivity;

public final class FallCountdownTimer extends CountDownTimer {
    public final ProgressBar countdownBar;
    public final TextView countdownText;
    public final FallConfirmationActivity activity;

    public FallCountdownTimer(TextView textView, ProgressBar progressBar, FallConfirmationActivity fallConfirmationActivity) {
        // The countdown runs 10000 ms in total, with a tick every 100 ms.
        super(10000L, 100L);
        this.countdownText = textView;
        this.countdownBar = progressBar;
        this.activity = fallConfirmationActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // When time runs out the activity is only finished; nothing is sent from here.
        this.activity.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        double remaining = millisUntilFinished;
        TextView textView = this.countdownText;
        StringBuilder b = new StringBuilder("Envoi automatique dans ");
        // Seconds are rounded up, so 7300 ms left shows 8s, and the label reads 1s until the final
        // tick.
        b.append((int) Math.ceil(remaining / 1000.0d));
        b.append("s");
        textView.setText(b.toString());
        // The bar shows the percentage of time left: 7300 ms gives 7300 / 10000 * 100 = 73. That
        // value is passed with 100 to AppUtils.coerceInIntRange.
        this.countdownBar.setProgress(AppUtils.coerceInIntRange((int) (remaining / 10000L * 100), 100));
    }
}
