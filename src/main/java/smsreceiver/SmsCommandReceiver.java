package smsreceiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.notification.MessageType;
import app.receivers.BaseReceiver;

/**
 * Result of each SMS that the alert senders hand to SmsManager (action "SmsCommandBroadcastReceiver";
 * extras EXTRA_SMS_INDEX_CONTACT, EXTRA_SMS_COMMAND_TYPE_ID = 0 information SMS / 1 alert SMS,
 * EXTRA_SMS_PHONE_NUMBER). A failed send is shown to the user; a sent one is only logged.
 */
public final class SmsCommandReceiver extends BaseReceiver {

    /** Request code shared by the senders' PendingIntents. */
    public static final int ID = DEFAULT_CODE;
    public static final int REQUEST_CODE = ID;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null || !"SmsCommandBroadcastReceiver".equals(intent.getAction())) {
                return;
            }
            int index = intent.getIntExtra("EXTRA_SMS_INDEX_CONTACT", -1);
            int commandType = intent.getIntExtra("EXTRA_SMS_COMMAND_TYPE_ID", -1);
            String phoneNumber = intent.getStringExtra("EXTRA_SMS_PHONE_NUMBER");
            int result = getResultCode();
            if (result == Activity.RESULT_OK) {
                Log.i("MonSherif", "SMS " + commandType + " sent to contact " + index + " (" + phoneNumber + ")");
            } else {
                com.bumptech.glide.f_2.v().showMessage("Erreur lors de l'envoi du sms au " + phoneNumber + " (code " + result + ")", context, MessageType.ERROR);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
