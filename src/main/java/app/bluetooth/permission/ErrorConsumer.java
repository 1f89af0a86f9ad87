/*
 * Error receiver bound to one ConnectionListener: it reports the Throwable, tells the listener
 * onError, then disposes the shared BluetoothConnector.subscription.
 */
package app.bluetooth.permission;

import connection.ConnectionListener;

import io.sentry.config.ExceptionLogger;

import reactive.Receiver;

import subscriptions.SubscriptionUtils;

public final class ErrorConsumer implements Receiver {
    public final ConnectionListener callback;

    public ErrorConsumer(ConnectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // The value must be a Throwable; the cast sits outside the try, so another type throws
        // ClassCastException to the caller.
        Throwable p1 = (Throwable) o;
        try {
            ExceptionLogger.reportError(p1);
            this.callback.onError();
            // Disposal ends the listening stream, so no further events reach its GattSession after
            // an error.
            SubscriptionUtils.dispose(BluetoothConnector.subscription);
        } catch (Exception e) {
            ExceptionLogger.report(e);

        }
    }
}
