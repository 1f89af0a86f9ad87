/*
 * Sends alerts for a button press to a list of recipients, either through the backend or directly
 * from the phone. Three methods build a JSON-style map and hand it to the Retrofit interface: one
 * for SMS, one for voice calls and one for email. Each map carries the current build config name
 * under "app_name" and the recipient list under "recipients". sendPhysicSmsTo instead sends the
 * text itself through the device's SmsManager. It attaches one broadcast PendingIntent per
 * contact, so SmsCommandBroadcastReceiver can tell which contact and command type each delivery
 * report belongs to.
 */
package com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation

import com.norlenor.monsherif.modals.app.ContactEmail
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager

import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.modals.database.DBContactVoiceCall
import com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall.ButtonPressionServiceInterface
import com.norlenor.monsherifv2.lib.extensions.currentBuildConfigName
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver.Companion.EXTRA_SMS_COMMAND_TYPE_ID
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver.Companion.EXTRA_SMS_DELIVERED_ACTION
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver.Companion.EXTRA_SMS_INDEX_CONTACT
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver.Companion.EXTRA_SMS_PHONE_NUMBER

import io.reactivex.Single

import java.util.Random

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Every HTTP method delegates to buttonPressionServiceInterface and returns its Single untouched,
 * so the request runs only when the caller subscribes.
 */
class ButtonPressionServiceImpl(private val nspController: NSPController, private val buttonPressionServiceInterface: ButtonPressionServiceInterface) {

    /**
     * Tag passed to norlenorCatch so that device SMS errors can be traced back to this class.
     */
    private val TAG = ButtonPressionServiceImpl::class.java.simpleName

    //METHODS
    fun sendSmsTo(contacts: ArrayList<String>, withMessage: String): Single<Response<ResponseBody>> {
        // The backend gets the raw recipient strings as given and does no "+" normalisation,
        // unlike the device path below.
        return buttonPressionServiceInterface.sendSmsFor(hashMapOf(
                "app_name" to currentBuildConfigName,
                "recipients" to contacts,
                "message" to withMessage
        ))
    }

    @SuppressLint("MissingPermission", "CheckResult")
    fun sendPhysicSmsTo(contacts: ArrayList<String>, withMessage: String, smsCommandTypeId: Int, context: Context): Single<Boolean> {
        // Single.create runs the whole send loop on each subscription and on the subscriber's
        // thread, so subscribing twice sends every message twice.
        return Single.create<Boolean> {
            try {

                //Divide message
                val smsManager = SmsManager.getDefault()
                // The message is split once and the same parts are reused for every contact, so
                // each recipient gets an identical multipart message.
                val parts: ArrayList<String> = smsManager.divideMessage(withMessage)

                // Zero-based position of the contact in the input list, carried in the intent so
                // the receiver can match a delivery report to its contact.
                var index: Int = 0
                contacts.forEach { contact ->
                    println("CONTACT $contact")
                    val smsManager = SmsManager.getDefault()
                    // Any number without a "+" anywhere gets one prefixed; for example
                    // "4155550100" becomes "+4155550100", while "+4155550100" is kept as is.
                    val to = if (contact.contains("+"))  contact else "+" + contact
                    val sentPendingIntents = ArrayList<PendingIntent>()
                    // A distinct request code keeps each contact's PendingIntent separate, because
                    // intents that differ only in extras would otherwise share one PendingIntent
                    // and overwrite each other's extras.
                    val random = Random().nextInt()
                    var intent = Intent(context, SmsCommandBroadcastReceiver::class.java)
                    intent.action = EXTRA_SMS_DELIVERED_ACTION
                    intent.putExtra(EXTRA_SMS_INDEX_CONTACT, index)
                    intent.putExtra(EXTRA_SMS_COMMAND_TYPE_ID, smsCommandTypeId)
                    // The receiver gets the number as passed in, not the "+"-prefixed one actually
                    // dialled.
                    intent.putExtra(EXTRA_SMS_PHONE_NUMBER, contact)
                    val pi = PendingIntent.getBroadcast(context,
                            random,
                            intent, PendingIntent.FLAG_ONE_SHOT
                    )
                    // The list goes in the deliveryIntents slot (sentIntents is null), so the
                    // broadcast fires on delivery, not on sending.
                    sentPendingIntents.add(pi)
                    //Send sms
                    smsManager.sendMultipartTextMessage(to, null, parts, null, sentPendingIntents)
                    ++index
                }

                // True only means every send was handed to SmsManager; delivery is reported
                // separately through the broadcasts.
                it.onSuccess(true)
            } catch (e: Exception) {
                e.norlenorCatch(TAG)
                // An exception on any contact stops the loop, so earlier contacts have already
                // been sent and later ones are skipped before the error is emitted.
                it.onError(e)
            }
        }
    }

    /**
     * Coordinates go out as strings from Double.toString, e.g. 1.5 becomes "1.5", and very small
     * values use exponent form such as "1.0E-4".
     */
    fun sendCallTo(latitude: Double, longitude: Double, contacts: ArrayList<String>): Single<Response<ResponseBody>> {
        return buttonPressionServiceInterface.callVoiceFor(hashMapOf(
                "app_name" to currentBuildConfigName,
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "recipients" to contacts
        ))
    }

    /**
     * Besides the phone recipients, the email call adds the ContactEmail objects under "contacts"
     * for the backend to serialise.
     */
    fun sendEmailTo(latitude: Double, longitude: Double, contacts: ArrayList<String>, mails: ArrayList<ContactEmail>): Single<Response<ResponseBody>> {
        return buttonPressionServiceInterface.sendEmailFor(hashMapOf(
                "app_name" to currentBuildConfigName,
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "recipients" to contacts,
                "contacts" to mails
        ))
    }
}
