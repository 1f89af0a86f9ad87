/*
 * Handles the two buttons of the fall confirmation screen: each sends an action to the
 * confirmation service and closes the screen. Kind 0 sends fall.service.CANCEL and any other kind
 * sends fall.service.TRIGGER.
 */
package app.location;

import android.content.Intent;
import android.view.View;

import com.norlenor.sherif.library.location.FallConfirmationActivity;
import com.norlenor.sherif.library.location.FallConfirmationService;

public final class FallConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final FallConfirmationActivity activity;

    public FallConfirmationClickListener(FallConfirmationActivity fallConfirmationActivity, int kind) {
        this.kind = kind;
        this.activity = fallConfirmationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FallConfirmationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(activity, FallConfirmationService.class);
                intent.setAction("fall.service.CANCEL");
                activity.startForegroundService(intent);
                // finish runs right after the intent is sent, so the screen closes without waiting
                // for the service to act.
                activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent(activity, FallConfirmationService.class);
                intent.setAction("fall.service.TRIGGER");
                activity.startForegroundService(intent);
                activity.finish();
                return;
            }
        }
    }
}
