/*
 * Reacts to button connection changes reported through ConnectionListener. Each callback records
 * the new state in app.settings under ApplicationMonSherif.buttonConnectionStateChangeAction and
 * shows a message. On connect or disconnect it also dispatches a range alert through
 * app.dataCollector and passes a ConnectionObserver to y_2.q. Every step sits in its own try
 * block, so a failure in one is handed to io.sentry.config.a_2.y and the following steps still
 * run.
 */
package app.button;

import ah.y_2;

import com.bumptech.glide.f_2;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import connection.ConnectionListener;

import conference.model.AlertType;

import app.notification.MessageData;
import app.notification.MessageType;

import app.support.CommonUtils;

public final class ButtonStateHandler implements ConnectionListener {

    /**
     * The application object that every method reads settings, strings, the data collector and the
     * event repository from; it is fixed at construction.
     */
    public final ApplicationMonSherif app;

    public ButtonStateHandler(ApplicationMonSherif app) {

        this.app = app;

    }

    @Override public final void onDisconnected() {

        // Transmit the information
        try{
            CommonUtils.printLine("NEW STATE OF BUTTON RECEIVED DISCONNECTED");

            ApplicationMonSherif app = this.app;

            // The disconnected state writes 2; onConnected writes 1 and onTryingToReconnect writes
            // 0 to the same key.
            app.settings
                    .c(ApplicationMonSherif.buttonConnectionStateChangeAction)
                    .v(2);

            // The message text is resolved from resources through app before MessageData is built;
            // the trailing 8 is the same in all three callbacks.
            f_2.v().postMessage(
                    new MessageData(app.getString(R.string.monsherif_Attention_connexion_perdue__Veuillez_reconnecter_votre_bouton_MONSHERIF__lapplication), app, MessageType.ERROR, 8));
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

        // Send the out-of-range event
        try{
            this.app.dataCollector.dispatchEvent(ApplicationMonSherif.appScope, AlertType.DEVICE_OUT_OF_RANGE);
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

        // Launch the background task for the new state
        try{
            // The third ConnectionObserver argument is 1 here and 0 in onConnected, which is the
            // only difference between the two calls.
            y_2.q(ApplicationMonSherif.appScope, ih.d_2.m, null, new ConnectionObserver(this.app, null, 1), 2);
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

    }

    @Override public final void onConnected() {

        // Transmit the information
        try{
            CommonUtils.printLine("NEW STATE OF BUTTON RECEIVED CONNECTED");

            ApplicationMonSherif app = this.app;

            app.settings
                    .c(ApplicationMonSherif.buttonConnectionStateChangeAction)
                    .v(1);

            f_2.v().postMessage(
                    new MessageData(app.getString(R.string.monsherif_Le_bouton_est_connect_), app, MessageType.SUCCESS, 8));
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

        // Send the in-range event
        try{
            this.app.dataCollector.dispatchEvent(ApplicationMonSherif.appScope, AlertType.DEVICE_IN_RANGE);
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

        // Launch the background task for the new state
        try{
            y_2.q(ApplicationMonSherif.appScope, ih.d_2.m, null, new ConnectionObserver(this.app, null, 0), 2);
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }

    }

    /**
     * Stores the given text as an INFO entry in the room event repository; a failure is handed to
     * io.sentry.config.a_2.y and not rethrown.
     */
    public final void logInfo(String log) {

        // Keep the information
        try{
            this.app.getRoomEventRepository().addEvent(MessageType.INFO, log);
        }catch (Exception e){
            io.sentry.config.a_2.y(e);

        }
    }

    /**
     * Unlike the other two callbacks, this one only updates settings and posts a message; it
     * dispatches no alert and passes no ConnectionObserver.
     */
    public final void onTryingToReconnect() {

        // Transmit the information
        try{
            CommonUtils.printLine("NEW STATE OF BUTTON RECEIVED tryingToReconnectToDisconnectedButton");

            ApplicationMonSherif app = this.app;

            app.settings
                    .c(ApplicationMonSherif.buttonConnectionStateChangeAction)
                    .v(0);

            f_2.v().postMessage(
                    new MessageData(app.getString(R.string.alert_button_disconnected_trying_to_reconnect), app, MessageType.SUCCESS, 8));
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }
    }
}
