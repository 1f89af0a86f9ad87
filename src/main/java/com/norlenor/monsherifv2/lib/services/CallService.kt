/*
 * Runs an alert sequence in the background. onCreate loads the contacts registered for the
 * double-click button event and waits for the first GPS location from the injected relay. That
 * location drives SMS, email and voice-call requests through buttonPressionServiceImpl. The shared
 * counter pendingAlerts holds the number of requests still outstanding. Each request lowers it
 * once whether it succeeds, fails or throws, and the service stops itself at zero. mContactSms is
 * filled while the contacts are processed and must be ready before sendSmsAlert reads it.
 * onDestroy restores the slow location rate and cancels every subscription.
 */
package com.norlenor.monsherifv2.lib.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.j256.ormlite.dao.Dao
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.ContactEmail
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.modals.database.DBContactVoiceCall
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert
import com.norlenor.monsherifv2.lib.extensions.buildPhoneNumberToE164With
import com.norlenor.monsherifv2.lib.extensions.toDebug
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.lib.location.LocationUpdateType
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation
import com.norlenor.monsherifv2.shared.base.BaseService
import com.norlenor.sherif.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class CallService : BaseService() {

    /**
     * Tag passed to norlenorCatch for every exception this service catches.
     */
    private val TAG = "CallService"

    @Inject
    lateinit var publishLocationRelay: PublishRelay<GpsLocation>

    @Inject
    lateinit var buttonPressionServiceImpl: ButtonPressionServiceImpl

    @Inject
    lateinit var crudController: CrudController<Any>

    @Inject
    lateinit var contactData: ContactDataCall

    /**
     * Collects ", name number" for each SMS contact, so two contacts A and B give ", A n1, B n2".
     * sendSmsAlert drops the leading comma with substring(1), so it needs at least one entry,
     * which holds whenever it is called.
     */
    private var mContactSms = ""

    /**
     * Set on the first location handled, so any later emission is ignored; reset in onDestroy.
     */
    private var isServiceRunning = false

    /**
     * Binding is not supported, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Holds the location subscription and the three request subscriptions, so onDestroy can cancel
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Number of alert requests not yet finished. It is set once, when the first location is
     * handled.
     */
    private val pendingAlerts = AtomicInteger(0)

    /**
     * Each send method calls this exactly once per call: on success, on error or on a thrown
     * exception. With SMS and call but no email, the count starts at 2 and the second finish stops
     * the service. Using <= 0 means an extra decrement still stops it.
     */
    private fun onAlertFinished() {
        if (pendingAlerts.decrementAndGet() <= 0) stopSelf()
    }

    /**
     * START_STICKY is returned even when super throws, so the system may recreate the service
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return try {
            super.onStartCommand(intent, flags, startId)
            Service.START_STICKY
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            Service.START_STICKY
        }
    }

    override fun onCreate() {
        try {
            super.onCreate()
            // Injection must run first, because the lateinit fields below are read right after it.
            serviceComponent.inject(this)
            // Fast location updates are requested for the life of the service; onDestroy restores
            // LOW.
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.FAST)

            // The stored double-click value, as a string, filters contacts by button_event_id, so
            // only contacts tied to that button event are loaded.
            val doubleClickValue: String = SharedPreferencesManager.getNSPController().getDoubleClick().toString()
            // Unchecked cast so the contact DAO fits the CrudController<Any> API.
            val daoCrudSettingsContacts: Dao<Any, Int> = crudController.helper.contactDao as Dao<Any, Int>
            val listContact: MutableList<Any> =
                crudController.getList("button_event_id", doubleClickValue, daoCrudSettingsContacts)

            // The user's country code may be null. It is used to turn local numbers into E.164
            // form.
            val countryCodeToE164: String? = SharedPreferencesManager.getNSPController().getUser().countryCode
            // With no contacts, nothing subscribes and the service stops itself.
            if (listContact.isEmpty()) stopSelf()
            if (listContact.isNotEmpty()) {
                // Alerts are sent once, on the first location received; the subscription is then disposed
                var locationDisposable: Disposable? = null
                // Both subscribeOn and observeOn use io, so the database lookups below run off the
                // main thread.
                locationDisposable = publishLocationRelay
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ location ->
                        try {
                            // The first emission sets the flag; any later one returns at once.
                            if (isServiceRunning) return@subscribe else isServiceRunning = true
                            UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.notification_demarrage_processus_appel),
                                this@CallService,
                                TypeMessage.INFO)
                            val listSmsContact: ArrayList<String> = ArrayList()
                            val listSmsDbContact: ArrayList<DBContact> = ArrayList()
                            val listEmailContact: ArrayList<ContactEmail> = ArrayList()
                            val listEmail: ArrayList<String> = ArrayList()
                            // For each contact, the voice-call settings row whose id equals
                            // setting_contact_id supplies sms_checked, email_checked and
                            // email_kind. The lambda is run only to fill the four lists.
                            listContact.map { getDbContact: Any ->
                                val dBContact: DBContact = getDbContact as DBContact
                                val daoContactVoiceCall: Dao<Any, Int> = crudController.helper.contactVoiceCall as Dao<Any, Int>
                                val contactVoiceCallElement = crudController.get("id",
                                    dBContact.setting_contact_id.toString(),
                                    daoContactVoiceCall,
                                    DBContactVoiceCall::class.java as Class<Any>)
                                // If no row is found, this cast throws, and the catch below logs
                                // the error and stops the service.
                                val dbContact: DBContactVoiceCall = contactVoiceCallElement as DBContactVoiceCall

                                // A null or empty email_kind skips the email alert for this contact.
                                if (dbContact.email_checked && !dbContact.email_kind.isNullOrEmpty()) {
                                    // email_kind is the address given to sendEmailTo. listEmail
                                    // and listEmailContact gain one entry each per contact, so
                                    // they stay index-aligned.
                                    listEmail.add(dbContact.email_kind ?: "")
                                    val contactToAdd = ContactEmail()
                                    contactToAdd.firstname = dBContact.name
                                    // The whole contact name goes into firstname; lastname stays
                                    // empty.
                                    contactToAdd.lastname = ""
                                    // A contact with email checked and a null number gets an empty phone number.
                                    contactToAdd.phone_number =
                                        dBContact.number?.let { buildPhoneNumberToE164With(it, countryCodeToE164) } ?: ""
                                    listEmailContact.add(contactToAdd)
                                }

                                if (dbContact.sms_checked) {
                                    val phoneNumber: String =
                                        dBContact.number?.let { buildPhoneNumberToE164With(it, countryCodeToE164) } ?: ""
                                    // sendSmsAlert recomputes the numbers from listSmsDbContact,
                                    // so this list only decides whether an SMS is sent.
                                    listSmsContact.add(phoneNumber)
                                    listSmsDbContact.add(dBContact)

                                    // Appended to the field rather than a local, so sendSmsAlert
                                    // can read it.
                                    mContactSms = "$mContactSms, ${dBContact.name} ${
                                        dBContact.number?.let { buildPhoneNumberToE164With(it, countryCodeToE164) } ?: ""
                                    }"
                                }
                            }

                            // The count is set before any request starts, so an early finish
                            // cannot stop the service too soon. For example, SMS contacts but no
                            // email gives 1 + 1 + 0 = 2.
                            pendingAlerts.set(1 + (if (listSmsContact.isNotEmpty()) 1 else 0) + (if (listEmail.isNotEmpty()) 1 else 0))
                            if (listSmsContact.isNotEmpty())
                                sendSmsAlert(location.coordinate.latitude,
                                    location.coordinate.longitude,
                                    listSmsDbContact)
                            if (listEmail.isNotEmpty())
                                sendEmailAlert(location.coordinate.latitude,
                                    location.coordinate.longitude,
                                    listEmail,
                                    listEmailContact)
                            // The call alert is sent whatever the SMS and email flags are; the service
                            // ends once it and any SMS or email request have finished.
                            sendCallAlert(location.coordinate.latitude,
                                location.coordinate.longitude,
                                listContact as List<DBContact>)
                        } catch (exceptionCallService: Exception) {
                            exceptionCallService.norlenorCatch(TAG)
                            // No request has been counted yet on this path, so the service stops
                            // directly.
                            stopSelf()
                        }

                        // Runs after the first emission whether processing succeeded or not. The
                        // null check covers an emission that arrives before the assignment above
                        // completes; isServiceRunning still blocks repeats.
                        if (locationDisposable != null && !locationDisposable!!.isDisposed) {
                            locationDisposable!!.dispose()
                        }
                    }, { error ->
                        error.norlenorCatch(TAG)

                        // A relay error only ends the subscription; the service is not stopped
                        // here.
                        if (locationDisposable != null && !locationDisposable!!.isDisposed)
                            locationDisposable!!.dispose()
                    }
                    )
                // Kept in the container so onDestroy also cancels the wait for a location.
                locationDisposable?.let { compositeDisposable.add(it) }
            }
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            stopSelf()
        }
    }

    /**
     * Builds one multi-line SMS with the user's name, the alerted contacts and a map link, then
     * sends it to every given contact. It must run after mContactSms is filled.
     */
    fun sendSmsAlert(latitude: Double, longitude: Double, listContact: List<DBContact>) {
        try {
            val countryCodeToE164: String?
            countryCodeToE164 = SharedPreferencesManager.getNSPController().getUser().countryCode
            val currentUser: User = SharedPreferencesManager.getNSPController().getUser()
            val headerAlertPrefix = getString(R.string.header_prefixe_alert)
            val headerAlertSuffix = getString(R.string.header_suffixe_alert)
            // Made of the prefix, a space, the uppercased last name, a space, the uppercased first
            // name, then the suffix with no space before it.
            val contactHeaderAlert: String = (headerAlertPrefix
                + " " + currentUser.lastname.uppercase(Locale.getDefault())
                + " " + currentUser.firstname.uppercase(Locale.getDefault())
                + headerAlertSuffix)
            val messageAlert = getString(R.string.message_alert)
            val personsAlert = getString(R.string.persons_alert)
            val positionAlert = getString(R.string.position_alert)
            val nextMessage1Alert = getString(R.string.next_message_1_alert)
            val nextMessage2Alert = getString(R.string.next_message_2_alert)
            val nextMessage3Alert = getString(R.string.next_message_3_alert)

            // Google Maps search link for the coordinates, e.g. query=48.85,2.35.
            val uri = "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
            // The parts are joined by a newline followed by a space. substring(1) keeps the space
            // after the leading comma.
            val smsMessage = contactHeaderAlert + "\n " +
                    messageAlert + "\n " +
                    personsAlert + mContactSms.substring(1) + "\n " +
                    positionAlert + uri + "\n " +
                    nextMessage1Alert + "\n " +
                    nextMessage2Alert + "\n " +
                    nextMessage3Alert
            compositeDisposable.add(
                buttonPressionServiceImpl.sendSmsTo(listContact.map {
                    // A null number becomes an empty string. The '+' is stripped after E.164
                    // conversion, so "+33612345678" is sent as "33612345678".
                    val phoneNumber: String = it.number?.let { number -> buildPhoneNumberToE164With(number, countryCodeToE164) } ?: ""
                    phoneNumber.replace("+", "")
                } as ArrayList<String>,
                    smsMessage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.loading),
                        this@CallService,
                        TypeMessage.INFO) }
                    .subscribe({
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_sms_send_to_all_contacts),
                            this@CallService,
                            TypeMessage.SUCCESS)
                        onAlertFinished()
                    }
                    ) { throwable: Throwable ->
                        throwable.printStackTrace()
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.server_error),
                            this@CallService,
                            TypeMessage.ERROR)
                        onAlertFinished()
                    })
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            onAlertFinished()
        }
    }

    /**
     * Sends the coordinates with the numbers of every loaded contact, whatever their SMS or email
     * flags.
     */
    fun sendCallAlert(latitude: Double, longitude: Double, listContacts: List<DBContact>) {
        try {
            val countryCodeToE164: String? = SharedPreferencesManager.getNSPController().getUser().countryCode
            compositeDisposable.add(
                buttonPressionServiceImpl.sendCallTo(
                    latitude, longitude,
                    listContacts.map { buildPhoneNumberToE164With(it.number ?: "", countryCodeToE164 ?: "") ?: "" } as ArrayList<String>
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.loading),
                        this@CallService,
                        TypeMessage.INFO) }
                    .subscribe({
                        // Response logged through toDebug before the success message.
                        toDebug(it.toString())
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_call_voice_to_all_contacts),
                            this@CallService,
                            TypeMessage.SUCCESS)
                        // Both success and failure count as finished. The service stops once
                        // every pending SMS, email and call request has finished.
                        onAlertFinished()
                    }) { throwable: Throwable ->
                        throwable.printStackTrace()
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.server_error),
                            this@CallService,
                            TypeMessage.ERROR)
                        onAlertFinished()
                    }
            )
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            onAlertFinished()
        }
    }

    /**
     * Addresses and contact details arrive as parallel lists built in onCreate, one entry per
     * email-enabled contact.
     */
    fun sendEmailAlert(
        latitude: Double,
        longitude: Double,
        listContacts: List<String>,
        listEmailContacts: List<ContactEmail>,
    ) {
        try {
            compositeDisposable.add(
                buttonPressionServiceImpl.sendEmailTo(latitude, longitude,
                    listContacts as ArrayList<String>,
                    listEmailContacts as ArrayList<ContactEmail>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.loading),
                        this@CallService,
                        TypeMessage.INFO) }
                    .subscribe({
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_email_send_to_all_contacts),
                            this@CallService,
                            TypeMessage.SUCCESS)
                        onAlertFinished()
                    })
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                        UserAlert.getInstance().showInformationAtCurrentUserWith(getString(R.string.server_error),
                            this@CallService,
                            TypeMessage.ERROR)
                        onAlertFinished()
                    }
            )
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
            onAlertFinished()
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            isServiceRunning = false
            // Restores the slow location rate requested in onCreate.
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.LOW)
            // clear() disposes the pending requests and still leaves the container usable. The
            // location subscription is held in it too.
            compositeDisposable.clear()
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }
}
