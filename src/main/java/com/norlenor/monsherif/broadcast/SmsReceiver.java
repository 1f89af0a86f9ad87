/*
 * Catches incoming SMS broadcasts, decodes each PDU into a message and passes its body to a
 * listener supplied by PhoneNumberAutoConfirmFragment, then aborts the broadcast.
 * getIncomingMessage picks the PDU decoder by API level.
 */
package com.norlenor.monsherif.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.norlenor.monsherif.fragments.PhoneNumberAutoConfirmFragment;
import com.norlenor.monsherif.interfaces.Sms;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class SmsReceiver extends BroadcastReceiver {

    private final String TAG = getClass().getSimpleName();
    /**
     * Same string as the platform's SMS-received action, compared against the intent action below;
     * a null action throws and is caught by the outer catch.
     */
    private final String ACTION_RECEIVE_SMS = "android.provider.Telephony.SMS_RECEIVED";
    protected Sms mSms;

    public SmsReceiver(){
    }

    public void setSms(Sms smsListener){
        mSms = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            if(intent.getAction().equals(ACTION_RECEIVE_SMS)){
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    // Each PDU is handled separately, so a multi-part message reaches the listener
                    // as several bodies, one per part.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    if (pdus != null) {
                        for (Object pdu : pdus) {
                            // Null when decoding fails; the next line then throws, and the outer
                            // catch ends the loop and skips the abort.
                            SmsMessage message = getIncomingMessage(pdu, bundle);

                            message.getDisplayOriginatingAddress();
                            String messageBody = message.getDisplayMessageBody();

                            // Re-read before every part, replacing any listener given earlier
                            // through setSms; a null result means the body is dropped.
                            setSms(PhoneNumberAutoConfirmFragment.broadcastSms());

                            if(mSms != null){
                                mSms.broadCastSmsReceived(messageBody);
                            }
                        }
                        // For an ordered broadcast this stops delivery to lower-priority
                        // receivers.
                        this.abortBroadcast();
                    }
                }
            }
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    private SmsMessage getIncomingMessage(Object object, Bundle bundle){
        SmsMessage currentSMS = null;
        try{
            // From API 23 the two-argument decoder is used, with the intent's "format" extra
            // naming the PDU format.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String format = bundle.getString("format");
                currentSMS = SmsMessage.createFromPdu((byte[]) object, format);
            }
            else{
                currentSMS = SmsMessage.createFromPdu((byte[]) object);
            }
        }
        catch (Exception e){
            new ExceptionUtils(e);
        }
        return currentSMS;
    }
}
