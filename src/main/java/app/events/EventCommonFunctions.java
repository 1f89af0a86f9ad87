/*
 * Forwards an AlertType to y_2.q only when the c_2.n instance exists and its x() returns true;
 * otherwise the call does nothing, and any exception is handed to io.sentry.config.a_2.y rather
 * than thrown.
 */
package app.events;

import ah.w_2;
import ah.y_2;

import androidx.lifecycle.s_2;

import b4.d_2;

import app.alerts.ProEventSender;

import conference.model.AlertType;

public final class EventCommonFunctions {

    public final ProEventSender proHttpEventGateway;

    public final d_2 rxSharedPreferences;

    public EventCommonFunctions(ProEventSender proHttpEventGateway, d_2 rxSharedPreferences) {
        this.proHttpEventGateway = proHttpEventGateway;
        this.rxSharedPreferences = rxSharedPreferences;
    }

    public final void dispatchEvent(w_2 coroutineScope, AlertType eventType) {

        // Send the event in the background only when the flag is set
        try{

            io.sentry.internal.debugmeta.c_2 instance = io.sentry.internal.debugmeta.c_2.n;

            if (instance != null) {

                if (true == instance.x()) {

                    // This object, the event type and label 1 go into the s_2 passed to y_2.q with
                    // the caller's scope.
                    y_2.q(coroutineScope, ih.d_2.m, null, new s_2(this, eventType, null, 1), 2);
                }
            }
        }catch (Exception e){
            io.sentry.config.a_2.y(e);
        }
    }
}
