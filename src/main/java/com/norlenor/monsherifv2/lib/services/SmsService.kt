/*
 * Sends an alert SMS to the contacts tied to the stored simple-click button event, using the first
 * GPS fix that reaches the service after it starts. onCreate injects dependencies, switches
 * background location to fast updates, loads the contacts and subscribes to the location relay.
 * The first fix it handles builds the message text and passes the number list and text to the
 * button-pression service. The isServiceRunning flag stops later fixes from sending again.
 * onDestroy resets the flag, sets location back to low and clears every subscription, and the
 * service stops itself once sending ends, fails, or when there are no contacts.
 */
package com.norlenor.monsherifv2.lib.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.j256.ormlite.dao.Dao
import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.modals.database.DBSms
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.UserAlert
import com.norlenor.monsherifv2.lib.extensions.buildPhoneNumberToE164With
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
import javax.inject.Inject

class SmsService : BaseService() {

    private val TAG = "SmsService"
    /**
     * Holds both the location subscription and the SMS request, so clearing it in onDestroy
     * cancels whichever one is still pending.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var contactData: ContactDataCall

    @Inject
    lateinit var crudController: CrudController<Any>

    @Inject
    lateinit var publishLocationRelay: PublishRelay<GpsLocation>

    @Inject
    lateinit var buttonPressionServiceImpl: ButtonPressionServiceImpl

    // This means service is already running or not. If true, we won't call Webservice multiple times
    private var isServiceRunning = false

    /**
     * Returning null means clients cannot bind, so the service only runs as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        try {
            super.onCreate()

            // get all components of dependency injection
            serviceComponent.inject(this)

            // Fast updates are requested so a fresh fix reaches the relay soon; onDestroy sets
            // them back to LOW.
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.FAST)

            // Contacts are matched on the button_event_id column against the simple-click id in
            // preferences, and the casts expect DBContact rows from the contact DAO; an empty list
            // skips sending and stops the service.
            val contacts = crudController.getList(
                "button_event_id",
                SharedPreferencesManager.getNSPController().simpleClick.toString(),
                crudController.helper.contactDao as Dao<Any, Int>,
            ) as List<DBContact>

            if (contacts.isNotEmpty()) {
                // Declared before it is assigned so the lambdas below can dispose their own
                // subscription after handling a fix.
                var disposable: Disposable? = null

                // Both subscribing and observing use the io scheduler, so the database read and
                // message building below run off the main thread.
                disposable = publishLocationRelay
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { gpsLocation: GpsLocation ->

                            if (!isServiceRunning) {
                                try {
                                    // Set before any other work, so fixes that arrive before
                                    // disposal are ignored even if this attempt throws.
                                    isServiceRunning = true
                                    val lat: Double = gpsLocation.coordinate.latitude
                                    val lng: Double = gpsLocation.coordinate.longitude
                                    UserAlert.getInstance().showInformationAtCurrentUserWith(
                                        getString(R.string.notification_demarrage_processus_sms),
                                        this,
                                        TypeMessage.INFO
                                    )

                                    // Reads the SMS record for the same button event; when its
                                    // message is null or empty, the default message string is used
                                    // instead.
                                    val dbSms: DBSms = crudController.get(
                                        "button_event_id",
                                        SharedPreferencesManager.getNSPController().simpleClick.toString(),
                                        crudController.helper.smsDao as Dao<Any, Int>,
                                        DBSms::class.java as Class<Any>
                                    ) as DBSms

                                    val user: User =
                                        SharedPreferencesManager.getNSPController().user
                                    val headerPrefix: String =
                                        getString(R.string.header_prefixe_info)
                                    val headerSuffix: String =
                                        getString(R.string.header_suffixe_info)
                                    // Built as prefix, space, last name, space, first name, then
                                    // suffix, with both names uppercased in the device locale; for
                                    // example, last name "doe" and first name "ann" give prefix +
                                    // " DOE ANN" + suffix.
                                    val header: String = headerPrefix + " " + user.lastname.uppercase(
                                        Locale.getDefault()
                                    ) + " " + user.firstname.uppercase(
                                        Locale.getDefault()
                                    ) + headerSuffix
                                    val baseMessage: String = getString(R.string.message_info)
                                    val personnesToPrevenir: String =
                                        getString(R.string.persons_info)
                                    val textPosition: String = getString(R.string.position_info)
                                    val nextMessage: String =
                                        getString(R.string.next_message_1_info)

                                    val message =
                                        (if ((dbSms.message ?: "").isNotEmpty()) dbSms.message else baseMessage)
                                    // Each contact adds ", name number", and a null number adds an
                                    // empty part; substring(1) later drops only the first comma,
                                    // so contacts A with 1 and B with 2 give " A 1, B 2".
                                    var contactsNames = ""
                                    for (contact in contacts) {
                                        contactsNames += ", " + contact.name + " " + (contact.number ?: "")
                                    }
                                    // Puts the raw latitude and longitude Double text, separated
                                    // by a comma, into a map search query.
                                    val googleMapsLink =
                                        "https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng

                                    // The lines run in this order: header, message, persons label
                                    // with names, position label with link, then the closing
                                    // message.
                                    val content =
                                        header + "\n " + message + "\n" + personnesToPrevenir + contactsNames.substring(
                                            1
                                        ) + "\n" + textPosition + " " + googleMapsLink + "\n " + nextMessage
                                    // Each number is converted to E.164 with the user's country
                                    // code and its plus sign is removed; a number that cannot be
                                    // converted becomes an empty string, so the list keeps one
                                    // entry per contact.
                                    compositeDisposable.add(
                                        buttonPressionServiceImpl.sendSmsTo(
                                            contacts.map {
                                                (it.number ?: "").buildPhoneNumberToE164With(
                                                    SharedPreferencesManager.getNSPController().user.countryCode ?: ""
                                                )?.replace("+", "") ?: ""
                                            } as ArrayList<String>,
                                            content
                                        )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe {
                                                // Shown when the send request is subscribed, before
                                                // any result arrives.
                                                UserAlert.getInstance()
                                                    .showInformationAtCurrentUserWith(
                                                        getString(R.string.loading),
                                                        this,
                                                        TypeMessage.INFO
                                                    )
                                            }
                                            .subscribe(
                                                {
                                                    UserAlert.getInstance()
                                                        .showInformationAtCurrentUserWith(
                                                            getString(R.string.toast_sms_send_to_all_contacts),
                                                            this,
                                                            TypeMessage.SUCCESS
                                                        )
                                                    // Stopping the service triggers onDestroy, which
                                                    // clears pending subscriptions and restores LOW
                                                    // location updates.
                                                    stopSelf()
                                                },
                                                {
                                                    UserAlert.getInstance()
                                                        .showInformationAtCurrentUserWith(
                                                            getString(R.string.server_error),
                                                            this,
                                                            TypeMessage.ERROR
                                                        )
                                                    stopSelf()
                                                }
                                            )
                                    )
                                } catch (e: Exception) {
                                    // An exception while building or queuing the message is
                                    // logged, shown as a server error and stops the service, the
                                    // same as a failed send.
                                    e.norlenorCatch(TAG)
                                    UserAlert.getInstance()
                                        .showInformationAtCurrentUserWith(
                                            getString(R.string.server_error),
                                            this,
                                            TypeMessage.ERROR
                                        )
                                    stopSelf()
                                }
                                // Disposes the relay subscription after the first handled fix,
                                // whether sending was queued or failed, so no later fix reaches
                                // this service.
                                disposable?.let {
                                    if (!it.isDisposed) {
                                        it.dispose()
                                    }
                                }
                            }
                        },
                        { error ->
                            error.norlenorCatch(TAG)
                            // On a relay error the error is logged and the subscription disposed;
                            // the service is not stopped here.
                            disposable?.let {
                                if (!it.isDisposed) {
                                    it.dispose()
                                }
                            }
                        }
                    )
                // Added so that onDestroy also disposes the location subscription when no fix ever
                // arrived.
                disposable?.let { compositeDisposable.add(it) }
            } else {
                // Without contacts there is nothing to send, so the service ends right away.
                stopSelf()
            }

        } catch (e: Exception) {
            // A setup failure is only logged; the service is not stopped here.
            e.norlenorCatch(TAG)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Cleared together with lowering location updates, since this instance will send
            // nothing more.
            isServiceRunning = false
            // Set location updates back to LOW
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.LOW)
            // clear disposes every added subscription but leaves the container usable, unlike
            // dispose.
            compositeDisposable.clear()
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        try {
            super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again and repeats the whole send flow from the stored contacts.
        return Service.START_STICKY
    }

}
