/*
 * Task given to the outer LifecycleStream in BluetoothConnector with kind 0; running it only
 * prints a line saying listening was disposed.
 */
package app.bluetooth.permission;

import app.support.CommonUtils;

import io.sentry.config.ExceptionLogger;

import reactive.Task;

public final class StopListeningAction implements Task {

    public final int kind;

    public StopListeningAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {

        // Only kind 0 does anything; every other value falls to default and returns.
        switch (this.kind) {
            case 0 :
                try {
                    CommonUtils.printLine("STOP TO LISTEN HAS BEEN DISPOSED");
                } catch (Exception error1) {
                    ExceptionLogger.report(error1);
                }
                break;
            default :
                break;
        }
    }

    private final void doNothing() {}
}
