/*
 * Handles the delivery report for an SMS the app sent. It reads the recipient number, a command
 * type id and a contact index from the intent extras, and it decodes the status PDU from the "pdu"
 * and "format" extras. When the report shows delivery, the user sees a success alert marked
 * (ALERT) or (INFO). A notification sound also plays for contact index 0 if NSPController has SMS
 * acknowledgement notifications turned on. A null context or intent, or any other action, is
 * ignored, and exceptions go to norlenorCatch.
 */
package com.norlenor.monsherifv2.shared.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.telephony.SmsMessage
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.sherif.R

class SmsCommandBroadcastReceiver: BroadcastReceiver() {
    
    private val TAG = "SmsCommandBroadcastReceiver"
    
    companion object {
        val EXTRA_SMS_PHONE_NUMBER = "EXTRA_SMS_PHONE_NUMBER"
        val EXTRA_SMS_COMMAND_TYPE_ID = "EXTRA_SMS_COMMAND_TYPE_ID"
        
        /**
         * The action string is the same as the class name. The broadcast only does anything when
         * its intent carries exactly this action.
         */
        val EXTRA_SMS_DELIVERED_ACTION = "SmsCommandBroadcastReceiver"
        
        val EXTRA_SMS_INDEX_CONTACT = "EXTRA_SMS_INDEX_CONTACT"
        
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent == null || context == null) { return }
            
            when (intent.action) {
                EXTRA_SMS_DELIVERED_ACTION -> {
                    
                    val toastMessage = "CONTACT " + intent.getStringExtra(EXTRA_SMS_PHONE_NUMBER)
                    println(toastMessage)
                    val pdu = intent.getByteArrayExtra("pdu")
                    val format = intent.getStringExtra("format")
                    // When a format is present, it tells createFromPdu how the PDU is encoded. On
                    // older versions, or when the format is missing, the one-argument form is
                    // used.
                    val message: SmsMessage? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && format != null) {
                            SmsMessage.createFromPdu(pdu, format)
                        } else {
                            SmsMessage.createFromPdu(pdu)
                        }
                    
                    // Status 0 means the SMS was delivered
                    if (message != null && message.status == 0) {
                        // Any non-zero command type id is shown as (ALERT). If the extra is
                        // missing it defaults to 0, which shows (INFO).
                        UserAlert.instance.showInformationAtCurrentUserWith(
                            context.getString(
                                R.string.sms_delivered_alert,
                                if (intent.getIntExtra(EXTRA_SMS_COMMAND_TYPE_ID, 0) != 0)
                                    "(ALERT)" else "(INFO)",
                                intent.getStringExtra(EXTRA_SMS_PHONE_NUMBER)
                            ),
                            context, TypeMessage.SUCCESS
                        )
    
                        val nspController = SharedPreferencesManager.getNSPController()
                        // If the contact index extra is missing it defaults to -1, so the sound
                        // plays only when the sender set index 0 and never for any other index.
                        if (nspController.isNotificationForSmsAknowledgeActivated() &&
                            intent.getIntExtra(EXTRA_SMS_INDEX_CONTACT, -1) == 0) {
    
                            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            val r = RingtoneManager.getRingtone(context, notification)
                            r.play()
                        }
                    }
                }
            }

        }  catch (exception: Exception) {
            exception.norlenorCatch(TAG)
        }
    }
}
