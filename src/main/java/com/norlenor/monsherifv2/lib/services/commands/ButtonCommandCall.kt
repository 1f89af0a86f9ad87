/*
 * Handles the CALL button command. It looks up the contacts bound to the stored double-click event
 * and, once a GPS location arrives, alerts them by SMS, email and voice call. loadRunnableFor
 * returns a Single that subscribes to the location relay and uses each contact's voice-call
 * settings to build SMS and email lists from the location it handles. It then runs the SMS step,
 * the email step and the call step, one after another. The three send methods wrap
 * ButtonPressionServiceImpl calls in Rx types, add their subscriptions to a shared
 * CompositeDisposable, and report results through UserAlert toasts. The list building fills
 * mContactSms, which sendSmsAlert reads, so it must finish before the SMS is sent.
 */
package com.norlenor.monsherifv2.lib.services.commands

import android.content.Context
import com.j256.ormlite.dao.Dao
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.ContactEmail
import com.norlenor.monsherif.modals.database.DBContactVoiceCall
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
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ButtonCommandCall(val context: Context)
    : ButtonCommand(commandType = ButtonCommandType.CALL) {
    /**
     * Guards the location handler: the first location that reaches it sets this flag, and any
     * later emission returns at once, so one instance sends its alerts only once while the flag
     * stays true.
     */
    private var isServiceRunning = false
    /**
     * Log tag passed to every norlenorCatch call in this class.
     */
    private val TAG = "ButtonCommandCall"
    override fun loadRunnableFor(crudController: CrudController<Any>, contactData: ContactDataCall,
                                 context: Context, buttonPressionServiceImpl: ButtonPressionServiceImpl,
                                 publishLocationRelay: PublishRelay<GpsLocation>): Single<BluetoothServiceEngineResponse> {
        // The Single succeeds only after the whole SMS, email and call chain has ended, or at once
        // when no contact is bound. It errors only on an exception thrown while setting up, on a
        // relay error, or on an exception inside the location handler.
        return Single.create { singleEmitter ->
            try {
                //Get the list of contact binded
                val listContact =
                        crudController.getList("button_event_id",
                                SharedPreferencesManager.getNSPController().doubleClick.toString(),
                                crudController.helper.contactDao as Dao<Any, Int>)

                // Country code used to turn each stored contact number into E.164 form through
                // buildPhoneNumberToE164With.
                val countryCode = SharedPreferencesManager.getNSPController().user.countryCode

                // With no bound contact, nothing waits for a location and the Single succeeds
                // right away with SUCCESS.
                if (listContact.isNotEmpty()) {
                    // Declared before assignment so that the handlers below can dispose their own
                    // relay subscription once they have run.
                    var disposableLoco: Disposable? = null
                    disposableLoco = publishLocationRelay
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(Consumer {
                                try {
                                    // Return early if the flag is already set, so a second
                                    // location never repeats the alerts.
                                    if (isServiceRunning) return@Consumer
                                    isServiceRunning = true
                                    //send alert to each contact has been checked
                                    val latitude = it.coordinate.latitude
                                    // The location is captured once here, and all three alert
                                    // channels send this same coordinate.
                                    val longitude = it.coordinate.longitude
                                    val listOfContactPhoneNumberPhoneSMS = ArrayList<String>()
                                    val listOfContactEmail = ArrayList<ContactEmail>()
                                    val listOfContactEmailAddress = ArrayList<String>()
                                    val listOfContactSms = ArrayList<DBContact>()

                                    // map is used only for its side effects. Each contact's
                                    // DBContactVoiceCall row is fetched by its setting_contact_id,
                                    // and that row decides whether the contact joins the email
                                    // list, the SMS list, both or neither.
                                    listContact.map { dBContact ->
                                        val contactVoiceCall = crudController.get("id",
                                                (dBContact as DBContact).setting_contact_id.toString(),
                                                crudController.helper.contactVoiceCall as Dao<Any, Int>,
                                                DBContactVoiceCall::class.java)
                                                as DBContactVoiceCall

                                        //Check email settings
                                        if (contactVoiceCall.email_checked && !contactVoiceCall.email_kind.isNullOrEmpty()) {
                                            // The empty fallback is never taken, because the
                                            // condition above already requires a non-empty
                                            // email_kind.
                                            val kindName = contactVoiceCall.email_kind ?: ""
                                            listOfContactEmailAddress.add(kindName)

                                            val contactEmail = ContactEmail()
                                            contactEmail.firstname = dBContact.name
                                            // Only the first name is known here, so the last name
                                            // is left empty.
                                            contactEmail.lastname = ""
                                            // A contact with email checked but no number gets an
                                            // empty phone number.
                                            contactEmail.phone_number = dBContact.number?.let {
                                                    buildPhoneNumberToE164With(it, countryCode) } ?: ""
                                            listOfContactEmail.add(contactEmail)
                                        }

                                        //Check sms settings
                                        if (contactVoiceCall.sms_checked) {
                                            listOfContactSms.add(dBContact)
                                            val number = dBContact.number
                                            // A contact without a number still adds an entry, an
                                            // empty string, so this list keeps one entry per SMS
                                            // contact.
                                            listOfContactPhoneNumberPhoneSMS.add(number?.let { number.let { it1 -> buildPhoneNumberToE164With(it1, countryCode) } }
                                                    ?: "")
                                            // Each SMS contact appends ", name number" to the
                                            // shared mContactSms. Two contacts A and B give ", A
                                            // numA, B numB", which sendSmsAlert later trims into
                                            // the list of alerted persons.
                                            mContactSms = mContactSms.plus(", ").plus(dBContact.name).plus(" ").plus(dBContact.number?.let { dBContact ->
                                                dBContact.let { it -> buildPhoneNumberToE164With(it, countryCode) } } ?: ""
                                            )
                                        }
                                    }
                                    
                                    // Wraps the SMS step so it can be chained. The outer
                                    // Completable always completes, either at once when no SMS
                                    // contact exists or after sendSmsAlert ends. Its errors are
                                    // only logged, so the chain always continues to email.
                                    val completableSms = Completable.create {
                                        if (listOfContactPhoneNumberPhoneSMS.isNotEmpty()) {
                                            sendSmsAlert(latitude, longitude, listOfContactSms, buttonPressionServiceImpl, context)
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(Schedulers.newThread())
                                                    .doOnComplete {
                                                        UserAlert.getInstance().showInformationAtCurrentUserWith(
                                                                context.getString(R.string.toast_sms_send_to_all_contacts),
                                                                context, TypeMessage.SUCCESS)
                                                    }
                                                    .doAfterTerminate {
                                                        // This `it` is the outer CompletableEmitter, since
                                                        // doAfterTerminate takes no argument. It completes
                                                        // the outer step whether the SMS succeeded or
                                                        // failed.
                                                        it.onComplete()
                                                    }
                                                    .subscribe({}, { norlenorCatch(it, TAG) })
                                        } else {
                                            it.onComplete()
                                        }
                                    }

                                    // Same pattern as the SMS step: sendEmailAlert's result is
                                    // swallowed after logging, and the wrapper always completes.
                                    val completableEmail = Completable.create {
                                        if (listOfContactEmailAddress.isNotEmpty()) {
                                            sendEmailAlert(latitude, longitude, listOfContactEmailAddress, listOfContactEmail, buttonPressionServiceImpl)
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(Schedulers.newThread())
                                                    .doAfterTerminate { it.onComplete() }
                                                    .subscribe({}, { norlenorCatch(it, TAG) })
                                        } else {
                                            it.onComplete()
                                        }
                                    }

                                    // Runs SMS first, then email. Only when both have terminated
                                    // does doAfterTerminate start the voice call, which goes to
                                    // every bound contact, not just those with SMS or email
                                    // checked.
                                    completableSms.andThen(completableEmail)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .doAfterTerminate {
                                                var disposable: Disposable? = null
                                                disposable = sendCallAlert(latitude, longitude, listContact as List<DBContact>, buttonPressionServiceImpl)
                                                        .observeOn(Schedulers.newThread())
                                                        .subscribeOn(Schedulers.newThread())
                                                        .doAfterTerminate {
                                                            // The outer Single reports SUCCESS once the call
                                                            // step ends, even when the call failed. A call error
                                                            // only skips the toast and is logged by doOnError.
                                                            singleEmitter.onSuccess(BluetoothServiceEngineResponse.SUCCESS)
                                                            // Releases the call subscription after it has
                                                            // terminated. The null and isDisposed checks avoid
                                                            // acting on an unassigned or already released
                                                            // handle.
                                                            disposable?.let { if (!(disposable?.isDisposed ?: true)) disposable?.dispose() }
                                                        }
                                                        .doOnSuccess {
                                                            UserAlert.getInstance().showInformationAtCurrentUserWith(
                                                                    context.getString(R.string.toast_call_voice_to_all_contacts),
                                                                    context, TypeMessage.SUCCESS)
                                                        }
                                                        .doOnError {
                                                            norlenorCatch(it, TAG)
                                                        }
                                                        .subscribe({}, {})
                                            }
                                            .subscribe()

                                }catch (e: Exception) {
                                    norlenorCatch(e, TAG)
                                    singleEmitter.onError(e)
                                }
                                // Ends the relay subscription after the first handled location, so
                                // no further locations are received.
                                disposableLoco?.let { if (!(disposableLoco?.isDisposed ?: true)) disposableLoco?.dispose() }
                            }, Consumer {
                                // A relay error fails the whole command and also drops the relay
                                // subscription.
                                norlenorCatch(it, TAG)
                                disposableLoco?.let { if (!(disposableLoco?.isDisposed ?: true)) disposableLoco?.dispose() }
                                singleEmitter.onError(it)
                            })
                } else singleEmitter.onSuccess(BluetoothServiceEngineResponse.SUCCESS)
            }catch (e: Exception) {
                norlenorCatch(e, TAG)
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Collects the subscriptions made by sendSmsAlert, sendCallAlert and sendEmailAlert, so each
     * call adds one more entry.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Builds the alert text from the user profile, string resources, mContactSms and the location.
     * It sends that text as one SMS to the given contacts, and completes when sending ends or
     * errors when sending fails.
     */
    fun sendSmsAlert(latitude: Double, longitude: Double, listContact: List<DBContact>,
                     buttonPressionServiceImpl: ButtonPressionServiceImpl, context: Context): Completable {
        return Completable.create { completableEmitter ->
            try {
                val countryCode = SharedPreferencesManager.getNSPController().user.countryCode
                val user = SharedPreferencesManager.getNSPController().user
                val prefixe = context.getString(R.string.header_prefixe_alert)
                val suffixe = context.getString(R.string.header_suffixe_alert)
                // The header is upper-cased last name then first name, with no space before the
                // suffix. For prefix P, last name x and first name y, it becomes "P X Y" followed
                // directly by the suffix.
                val headerMessage = prefixe + " " + user.lastname.toUpperCase() + " " +
                        user.firstname.toUpperCase() + suffixe

                val messageAlert = context.getString(R.string.message_alert)
                val personsAlert = context.getString(R.string.persons_alert)
                val positionAlert = context.getString(R.string.position_alert)

                val nextMessage1Alert = context.getString(R.string.next_message_1_alert)
                val nextMessage2Alert = context.getString(R.string.next_message_2_alert)
                val nextMessage3Alert = context.getString(R.string.next_message_3_alert)

                // Builds a Google Maps search link from the raw Double values. For latitude 48.85
                // and longitude 2.35, the query part is "query=48.85,2.35".
                val googleMapUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude
                // Each section starts on a new line with a leading space. substring(1) drops only
                // the leading comma of mContactSms, so the persons line reads " A numA, B numB".
                // This needs mContactSms to be non-empty, which holds because this method is
                // called only after at least one SMS contact was appended. The URL follows
                // positionAlert directly, with no separator.
                val smsAlert = headerMessage + "\n $messageAlert" + "\n $personsAlert" +
                        mContactSms.substring(startIndex = 1) + "\n $positionAlert" +
                        "$googleMapUrl" + "\n $nextMessage1Alert" + "\n $nextMessage2Alert" +
                        "\n $nextMessage3Alert"

                // Numbers are converted to E.164 and have their "+" removed, and a contact with no
                // number becomes an empty string. The message is tagged with the CALL command id.
                compositeDisposable.add(buttonPressionServiceImpl.sendPhysicSmsTo(
                        listContact.map { it.number?.let { it1 -> buildPhoneNumberToE164With(it1, countryCode) }?.replace("+","") ?: "" } as ArrayList<String>, smsAlert,
                        ButtonCommandType.CALL.id, context)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { completableEmitter.onComplete() }
                        .subscribe({}, {
                            norlenorCatch(it, TAG)
                            completableEmitter.onError(it)
                        }))

            }catch (e: Exception) {
                norlenorCatch(e, TAG)
                completableEmitter.onError(e)
            }
        }
    }

    /**
     * Asks the service to place voice calls with the location, and emits true on success or passes
     * the service error on.
     */
    fun sendCallAlert(latitude: Double, longitude: Double,
                      listContacts: List<DBContact>,
                      buttonPressionServiceImpl: ButtonPressionServiceImpl): Single<Boolean> {
        return Single.create { singleEmitter ->
            try {

                // Missing numbers and a missing country code become empty strings before
                // conversion, and a null conversion result becomes an empty string too.
                val countryCode = SharedPreferencesManager.getNSPController().user.countryCode
                compositeDisposable.add(
                        buttonPressionServiceImpl.sendCallTo(latitude, longitude,
                                listContacts.map { (buildPhoneNumberToE164With(it.number ?: "", countryCode ?: "") ?: "").replace("+","") } as ArrayList<String>)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    singleEmitter.onSuccess(true)
                                }, {
                                    norlenorCatch(it, TAG)
                                    singleEmitter.onError(it)
                                })
                )
            }catch (e: Exception) {
                norlenorCatch(e, TAG)
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Sends the location by email to the given addresses, together with their contact details. Any
     * service error is logged and not passed on, so the Completable errors only when the setup
     * itself throws.
     */
    fun sendEmailAlert(latitude: Double, longitude: Double,
                       listContacts: List<String>, listEmailContacts: List<ContactEmail>,
                       buttonPressionServiceImpl: ButtonPressionServiceImpl): Completable {
        return Completable.create { completableEmitter ->
            try {
                compositeDisposable.add(
                        buttonPressionServiceImpl.sendEmailTo(latitude, longitude,
                                listContacts as ArrayList<String>, listEmailContacts as ArrayList<ContactEmail>)
                                .doAfterTerminate { completableEmitter.onComplete() }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The success toast shows only when sendEmailTo succeeds, and
                                    // an error only reaches the log.
                                    UserAlert.getInstance().showInformationAtCurrentUserWith(
                                            context.getString(R.string.toast_email_send_to_all_contacts),
                                            context, TypeMessage.SUCCESS)
                                }, {
                                    norlenorCatch(it, TAG)
                                })
                )
            }catch (e: Exception) {
                norlenorCatch(e, TAG)
                completableEmitter.onError(e)
            }
        }
    }
    /**
     * Accumulates the ", name number" fragments written by loadRunnableFor and read by
     * sendSmsAlert. It is held at instance level, so fragments from every SMS contact processed by
     * this instance end up in the message.
     */
    var mContactSms = ""
}
