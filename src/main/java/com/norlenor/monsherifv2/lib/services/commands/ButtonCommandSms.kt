/*
 * Sends an alert SMS to the contacts linked to the simple-click button event once a GPS position
 * arrives. loadRunnableFor returns a Single that first reads the contact list. If there are
 * contacts, it subscribes to the location relay, and the first position builds a message from
 * string resources, the user's name, the stored SMS text, the contacts and a map link, then passes
 * it to sendPhysicSmsTo. The Single succeeds when that send succeeds and fails on an error in the
 * lookup, the location stream or the send.
 */
package com.norlenor.monsherifv2.lib.services.commands

import android.content.Context

import com.j256.ormlite.dao.Dao
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.database.DBSms
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert
import com.norlenor.monsherifv2.lib.extensions.buildPhoneNumberToE164With
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineResponse
import com.norlenor.sherif.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Inside loadRunnableFor, the method's own context parameter shadows this constructor property, so
 * the passed-in context is the one used there.
 */
class ButtonCommandSms(val context: Context) : ButtonCommand(ButtonCommandType.SMS) {

    private val TAG = "ButtonCommandSms"
    /**
     * Lives on the instance, not on one call, so while it is true, positions from any run on this
     * object return early.
     */
    var isServiceRunning = false
    /**
     * Holds the SMS send subscriptions created for each handled position.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadRunnableFor(
        crudController: CrudController<Any>,
        contactData: ContactDataCall,
        context: Context,
        buttonPressionServiceImpl:ButtonPressionServiceImpl,
        publishLocationRelay: PublishRelay<GpsLocation>
    ): Single<BluetoothServiceEngineResponse> {
         // If no contact is linked, no location subscription starts and the command ends at once,
         // so the engine goes on to the next one.
         return Single.create { singleEmitter ->
            var locationDisposable: Disposable? = null
            // Catches failures in reading preferences or querying contacts and turns them into
            // onError on the Single.
            try{

                val nspController : NSPController =  SharedPreferencesManager.getNSPController()
              val simpleClickId = nspController.simpleClick.toString()
              // Contacts are matched on the button_event_id column against the simple-click id
              // from the stored NSP controller.
              val contacts =  crudController.getList("button_event_id", simpleClickId,crudController.helper.contactDao as Dao<Any, Int>)
                if (contacts.isNotEmpty()){

                    // wait for a GPS position before sending the SMS
                    locationDisposable = publishLocationRelay.subscribeOn(Schedulers.newThread())
                        .observeOn( Schedulers.newThread())
                        .subscribe({ gpsLocation ->
                            try{
                                // only the first position starts the sending
                                if (isServiceRunning) return@subscribe
                                isServiceRunning = true
                            val latitude : Double = gpsLocation.coordinate.latitude
                            val longitude : Double = gpsLocation.coordinate.longitude
                            UserAlert.instance.showInformationAtCurrentUserWith(context.getString(R.string.notification_demarrage_processus_sms),
                                context, TypeMessage.INFO)

                            // If this lookup yields null, the non-null cast throws, and the catch
                            // below fails the Single.
                            val sms = crudController.get("button_event_id", SharedPreferencesManager.getNSPController().simpleClick.toString(), crudController.helper.smsDao as Dao<Any, Int>,DBSms::class.java) as DBSms

                            val user = SharedPreferencesManager.getNSPController().user

                            val headerPrefix =context.getString(R.string.header_prefixe_info)
                            val headerSuffix =context.getString(R.string.header_suffixe_info)
                            // Names are uppercased with the default locale and placed between the
                            // prefix and suffix resources.
                            val header="$headerPrefix ${user.lastname.uppercase(Locale.getDefault())} ${user.firstname.uppercase(Locale.getDefault())}$headerSuffix"
                            val messageInfo = context.getString(R.string.message_info)
                            val personsInfo = context.getString(R.string.persons_info)
                            val infoPosition = context.getString(R.string.position_info)
                            val nextMessageText1 = context.getString(R.string.next_message_1_info)

                            // A null or empty stored message falls back to the message_info
                            // resource.
                            val smsMessage = if(sms.message.orEmpty().isNotEmpty()) sms.message else messageInfo

                            // Each contact adds ", name number", so two contacts give ", A 1, B
                            // 2".
                            var numbers = ""
                            (contacts as List<DBContact>).forEach { contact -> numbers += ", ${contact.name} ${contact.number.orEmpty()}" }

                            val urlGoogle = "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"

                            val prefix  = SharedPreferencesManager.getNSPController().user.countryCode
                            // substring(1) drops only the leading comma, so ", A 1, B 2" becomes "
                            // A 1, B 2"; this works because contacts is non-empty here.
                            val message ="$header\n $smsMessage\n$personsInfo${numbers.substring(1)}\n$infoPosition $urlGoogle\n $nextMessageText1"
                            // Each number is formatted to E.164 with the user's country code, a
                            // null result becomes empty, and every '+' is removed before sending.
                            compositeDisposable.add(
                                buttonPressionServiceImpl.sendPhysicSmsTo(
                                ArrayList(contacts.map { contact -> (contact.number.orEmpty().buildPhoneNumberToE164With(
                                    SharedPreferencesManager.getNSPController().user.countryCode.orEmpty()).orEmpty()).replace(
                                        "+",
                                        ""
                                    ) }),
                                    message,
                                    ButtonCommandType.SMS.id,
                                context = context
                            ).subscribeOn(Schedulers.newThread()).observeOn(
                                AndroidSchedulers.mainThread()
                            ).doOnSuccess {
                                UserAlert.instance.showInformationAtCurrentUserWith(context.getString(R.string.toast_sms_send_to_all_contacts), context, TypeMessage.SUCCESS)
                             // The Single succeeds only after the send succeeds; a send error is
                             // logged and forwarded by doOnError instead.
                             singleEmitter.onSuccess(BluetoothServiceEngineResponse.SUCCESS)
                            }
                                .doOnError {
                                    // The empty handlers in the subscribe below keep this error
                                    // from also going to RxJava's global error handler.
                                    it.norlenorCatch(TAG)
                                    singleEmitter.onError(it)
                                }
                                .subscribe({ }, { }))

                            }
                            catch (e:Exception){
                                e.norlenorCatch(TAG)
                                singleEmitter.onError(e)

                            }
                            // The first position ends the location subscription whether the send
                            // started or threw, so no further positions are handled.
                            locationDisposable?.let {
                                if (!it.isDisposed) it.dispose()
                            }

                        },{error ->
                            error.norlenorCatch(TAG)
                            // A location stream error is logged and fails the Single, so the
                            // engine is answered.
                            locationDisposable?.let {
                                if (!it.isDisposed) it.dispose()
                            }
                            // A location stream error is logged and ends the location subscription
                            // before the Single fails.
                            singleEmitter.onError(error)
                        })
                } else singleEmitter.onSuccess(BluetoothServiceEngineResponse.SUCCESS)

            }
            catch (e:Exception){
                e.norlenorCatch(TAG)
                singleEmitter.onError(e)

            }}



        }
    }
