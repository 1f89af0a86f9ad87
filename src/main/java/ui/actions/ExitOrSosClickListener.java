/*
 * A click handler with three behaviours picked by variant: 0 ends the process with System.exit(0),
 * 1 does nothing, and any other value dispatches HOME_SOS_BUTTON_TOUCHED through the
 * CommandDispatcher singleton.
 */
package ui.actions;

import android.view.View;

import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.norlenor.sherif.ui.tokenexpired.OnTokenExpiredActivity;

import alert.BluetoothCommand;

import app.service.call.CommandDispatcher;

import io.sentry.config.a_2;

public final class ExitOrSosClickListener implements View.OnClickListener {
    /**
     * 0 exits, 1 ignores the click, and anything else sends the SOS command.
     */
    public final int variant;

    public ExitOrSosClickListener(int i) {
        this.variant = i;
    }

    private final void onIgnoredClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = OnTokenExpiredActivity.REQUEST_CODE;
                try {
                    System.exit(0);
                    // This line is reached only if System.exit returns; the exception is then
                    // caught below and passed to a_2.y, so onClick still returns normally.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e) {
                    a_2.y(e);
                    return;
                }
            case 1:
                return;
            default:
                boolean running = BluetoothProServiceEngine.serviceRunning;
                CommandDispatcher.INSTANCE.dispatchCommand(BluetoothCommand.HOME_SOS_BUTTON_TOUCHED);
                return;
        }
    }
}
