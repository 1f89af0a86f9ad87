/*
 * Wraps NexmoGatewayInterface so callers pass typed values instead of building request maps, and
 * adds the "key" entry to the requests that carry one. It also sends SMS directly from the device
 * through SmsManager. Each outgoing message gets a broadcast to SmsCommandReceiver, carrying the
 * contact's index, the command type and the number. The alert methods send the same base payload;
 * the SMS variant adds the message text and an isFromIOS flag.
 */
package com.norlenor.sherif.nexmo.infra.httpgateway

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import androidx.annotation.Keep
import io.reactivex.Single
import com.norlenor.sherif.contact.domain.entities.Contact
import com.norlenor.sherif.nexmo.domain.entities.ChatRoom
import com.norlenor.sherif.nexmo.domain.entities.GlobalAlertServerResponse
import com.norlenor.sherif.nexmo.domain.gatewayinterface.NexmoGatewayInterface
import com.norlenor.sherif.user.domain.entities.User
import retrofit2.Call
import retrofit2.Response
import java.util.Random
import smsreceiver.SmsCommandReceiver

@Keep
class HttpNexmoGateway(private val nexmoGatewayInterface: NexmoGatewayInterface) {

    fun callStartPhoneNumberVerificationWith(phoneNumber: String): Call<Void> = nexmoGatewayInterface.callStartVerificationWith(hashMapOf("phoneNumber" to phoneNumber, "key" to "YOUR_API_KEY"))

    fun callCheckVerificationFor(code: String): Call<Boolean> = nexmoGatewayInterface.callCheckVerificationFor(hashMapOf("code" to code))

    fun getRoomForChat(): Single<Response<ChatRoom>> = nexmoGatewayInterface.getRoomForChat()

    /**
     * Nothing is sent until the Single is subscribed. It emits true only after every contact has
     * been handed to SmsManager.
     */
    fun sendPhysicSmsTo(contacts: ArrayList<String>, withMessage: String, smsCommandTypeId: Int, context: Context): Single<Boolean> {
        return Single.create { singleEmitter ->
            try {
                // On Android S and later the manager comes from the context's system service;
                // older versions use getDefault. A null from either throws at !!, which the catch
                // reports through onError.
                val smsManager = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    val manager = context.getSystemService(SmsManager::class.java)!!
                    manager
                } else {
                    SmsManager.getDefault()!!
                }
                // The message is split into SMS-sized parts once, and the same parts are reused
                // for every contact.
                val parts = smsManager.divideMessage(withMessage)
                contacts.forEachIndexed { index, it ->
                    // Numbers are sent in international format
                    val phoneNumber = if (!it.startsWith("+")) "+$it" else it
                    val sentIntents: ArrayList<PendingIntent> = arrayListOf()
                    // Random request code keeps each contact's PendingIntent distinct
                    val randomInt = Random().nextInt()
                    val intent = Intent(context, SmsCommandReceiver::class.java).run {
                        val extraValue = SmsCommandReceiver.ID
                        action = "SmsCommandBroadcastReceiver"

                        // The receiver gets the number as passed in, not the "+"-prefixed form
                        // used for sending.
                        putExtra("EXTRA_SMS_INDEX_CONTACT", index)
                        putExtra("EXTRA_SMS_COMMAND_TYPE_ID", smsCommandTypeId)
                        putExtra("EXTRA_SMS_PHONE_NUMBER", it)
                    }

                    // Android S and later get FLAG_MUTABLE; earlier versions get FLAG_ONE_SHOT.
                    sentIntents.add(PendingIntent.getBroadcast(context, randomInt, intent,
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                            else PendingIntent.FLAG_ONE_SHOT))

                    // Only one sent PendingIntent is supplied per contact, however many parts the
                    // message has.
                    smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, sentIntents)
                }
                singleEmitter.onSuccess(true)
            } catch (e: Exception) {
                // An exception stops the loop, so contacts earlier in the list may already have
                // been sent to.
                singleEmitter.onError(e)
            }
        }
    }

    fun sendPositionForAlertForDoubleClickToApi(userId: String, latitude: Double, longitude: Double, alertId: String): Single<Response<Unit>> = nexmoGatewayInterface.sendPositionForAlertForDoubleClickToApi(alertId = alertId, data = hashMapOf("key" to "YOUR_API_KEY", "id" to userId, "latitude" to latitude, "longitude" to longitude))

    fun userSentAlert(latitude: Double, longitude: Double, user: User?, contacts: ArrayList<Contact>): Single<Response<GlobalAlertServerResponse>> {
        // With no user, the id falls back to an empty string.
        val userId = user?.id ?: ""
        // The list holds every contact followed by the user, so a null user becomes a trailing
        // null recipient.
        val recipients = contacts + user
        return nexmoGatewayInterface.userSentAlert(alertData = hashMapOf("key" to "YOUR_API_KEY", "id" to userId, "recipients" to recipients, "latitude" to latitude, "longitude" to longitude))
    }

    /**
     * Same payload as userSentAlert, plus the message text and isFromIOS set to true.
     */
    fun userSentAlertWithSms(latitude: Double, longitude: Double, user: User?, contacts: ArrayList<Contact>, message: String): Single<Response<GlobalAlertServerResponse>> {
        val userId = user?.id ?: ""
        val recipients = contacts + user
        return nexmoGatewayInterface.userSentAlert(alertData = hashMapOf("key" to "YOUR_API_KEY", "id" to userId, "recipients" to recipients, "latitude" to latitude, "longitude" to longitude, "message" to message, "isFromIOS" to true))
    }
}
