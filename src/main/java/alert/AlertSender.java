/*
 * Sends an emergency alert to the user's saved contacts, or a lighter information SMS, depending
 * on the mode set by the constructor. dispatch routes mode 0 to runAlert and handles every other
 * mode inline. runAlert first toggles off any alert already running, then refreshes the stored
 * position, sends the SMS through sendSmsAlert and the server call through sendCall, and finally
 * starts live location and marks the alert active. The shared static flags
 * BluetoothServiceEngine.isActive and BluetoothServiceEngine.buttonListener carry the alert state
 * and the conference response between steps. Almost every step catches its own exceptions, hands
 * them to a_2.y and carries on, so one failing step rarely stops the rest.
 */
package alert;

import app.account.AccountRepository;

import app.contact.ui.ContactActionType;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.ApiClient;

import app.callbacks.BackgroundActionLambda;

import collections.ListUtils;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import conference.model.ChatRoom;
import conference.model.CreateConferenceServerResponse;
import conference.model.GlobalAlertServerResponse;

import contacts.model.Contact;

import app.contacts.ContactCache;

import coroutines.CoroutineLauncher;
import coroutines.GlobalCoroutineScope;

import dispatch.MainDispatcher;

import io.sentry.r4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import location.alert.LocationAlertManager;

import logging.ConnectionStatusInfo;

import app.alarm2.AudioAlarmController;

import retrofit2.Response;


import app.notification.MessageType;

import app.support.CommonUtils;

import preferences.RxSharedPreferences;

import app.util.AppUtils;

import records.RecordManager;

import app.service.call.AlertResult;

import com.norlenor.sherif.shared.recordsync.RecordSync;

import app.utils.SystemUtilsKt;

import text.StringReplacer;

import unit.UnitValue;

import app.api.model.User;

/**
 * Each instance handles one send, guarded by isSending; the two public constructors choose between
 * the full alert and the information SMS.
 */
public final class AlertSender {
    /**
     * 0 selects the full alert in dispatch; any other value selects the information SMS.
     */
    public int mode;
    /**
     * In mode 0 this is a String, starting empty, that runAlert extends with ", name number" for
     * each contact; in the other mode it is the ContactActionType whose kind picks the contacts.
     */
    public Object payload;
    /**
     * Holds the TriggerType in mode 0, which runAlert compares against FALL_DETECTED and
     * START_OR_STOP; in the other mode it holds the preferences object.
     */
    public Object source;
    /**
     * Set to true once a send passes the contact check; while true, a later call on the same
     * instance returns ALREADY_RUNNING.
     */
    public boolean isSending;
    public final Channel method;
    public int count;

    /**
     * Base constructor used by the two public ones; it records only the channel and leaves mode,
     * payload and source to them.
     */
    public AlertSender(Channel channel) {
        this.method = channel;
        this.count = 0;
    }

    /**
     * Runs the full alert and maps the outcome to an AlertResult: SUCCESS when either the SMS or
     * the call went out, NO_CONTACT_SELECTED, ALREADY_RUNNING, or UNKNOWN_ERROR when both channels
     * fail or something escapes the inner catches.
     */
    private final AlertResult runAlert(ContactCache roomContactRepository, app.alerts.AlertSender httpNexmoGateway, AccountRepository userRepository, Context context, RxSharedPreferences rxSharedPreferences, RecordManager roomRecordRepository, RecordSync recordSync, AudioAlarmController musicController) {
        try {
            // Premium access decides between a plain chat room and a server-side conference with
            // recording; if the check throws, the flow continues as non-premium.
            boolean hasPvrm;
            try {
                hasPvrm = AppUtils.hasPremiumAccess(context, userRepository);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
                hasPvrm = false;
            }
            // A fall detected while an alert is already active does not stack a second alert; the
            // user sees an error message, but the method still returns SUCCESS.
            if (BluetoothServiceEngine.isActive && (TriggerType) this.source == TriggerType.FALL_DETECTED) {
                try {
                    com.bumptech.glide.f_2.v().showMessage("Une alerte est déjà en cours, on ne peut pas envoyer plusieurs alertes à la fois", context, MessageType.ERROR);
                } catch (Exception e2) {
                    io.sentry.config.a_2.y(e2);
                }
                return AlertResult.SUCCESS;
            }
            // An alert is already running: stop it first
            if (BluetoothServiceEngine.isActive) {
                // Live location is stopped before the active flag is cleared, so the old alert no
                // longer reports positions when the next one starts.
                LocationAlertManager.stopAlert(context);
                if (hasPvrm) {
                    try {
                        // With no conference response stored, the recording is stopped directly on
                        // the music controller; otherwise an r4_2 task is posted to the main
                        // thread.
                        if (BluetoothServiceEngine.buttonListener == null) {
                            musicController.stopRecording();
                        } else {
                            new Handler(Looper.getMainLooper()).post(new r4_2(4));
                        }
                    } catch (Exception e3) {
                        io.sentry.config.a_2.y(e3);
                    }
                }
                // Clearing the flag here, with the background action using argument 3, mirrors the
                // end of a successful run, which sets it to true and uses argument 2.
                BluetoothServiceEngine.isActive = false;
                CoroutineLauncher.launch(ApiClient.scope, null, null, new BackgroundActionLambda(2, null, 3), 3);
                // A start/stop trigger only toggles: pressing it during an active alert ends that
                // alert and sends nothing new, while other triggers fall through and send a fresh
                // alert.
                if ((TriggerType) this.source == TriggerType.START_OR_STOP) {
                    return AlertResult.SUCCESS;
                }
            }
            // Dropping the previous conference response means the checks further down cannot pick
            // up data from an earlier alert.
            BluetoothServiceEngine.buttonListener = null;
            ContactActionType type = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
            // The full alert always asks for contacts of kind 3, unlike the information SMS, which
            // takes the kind from its ContactActionType payload.
            List contacts = roomContactRepository.getContacts(3);
            User currentUser = userRepository.getCurrentUser();
            // Without contacts nothing can be sent, and the payload would stay empty, which would
            // make the substring(1) in sendSmsAlert fail.
            if (contacts.isEmpty()) {
                try {
                    com.bumptech.glide.f_2.v().showMessage("Aucun contact :/", context, MessageType.ERROR);
                } catch (Exception e4) {
                    io.sentry.config.a_2.y(e4);
                }
                return AlertResult.NO_CONTACT_SELECTED;
            }
            if (this.isSending) {
                try {
                    com.bumptech.glide.f_2.v().showMessage("Une alerte est déjà en cours, on ne peut pas envoyer plusieurs alertes à la fois", context, MessageType.ERROR);
                } catch (Exception e5) {
                    io.sentry.config.a_2.y(e5);
                }
                return AlertResult.ALREADY_RUNNING;
            }
            // Set only after the contact check, so an empty contact list does not lock this
            // instance.
            this.isSending = true;
            io.sentry.internal.debugmeta.c_2 hasSelectedLocationModeOnlyAsNeeded = io.sentry.internal.debugmeta.c_2.n;
            // Only when c_2.n exists, q() returns true and o() returns false does the code try a
            // fresh fix; the logs call this the GPS-only-when-needed mode.
            if (hasSelectedLocationModeOnlyAsNeeded != null && hasSelectedLocationModeOnlyAsNeeded.q()) {
                io.sentry.internal.debugmeta.c_2 manualLocation = io.sentry.internal.debugmeta.c_2.n;
                if (manualLocation != null && !manualLocation.o()) {
                    ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on va donc tenter de récupérer une localisation");
                    KeyHolder result = new KeyHolder();
                    try {
                        // runBlocking makes the SMS and the call below wait for this attempt; a
                        // failure is caught and the last stored position is used instead.
                        CoroutineLauncher.runBlocking(new FetchLocationLambda(result, context, null, 0));
                    } catch (Exception e6) {
                        io.sentry.config.a_2.y(e6);
                    }
                    if (result.location != null) {
                        ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on a réussi à récupérer une localisation");
                        // Latitude and longitude are narrowed to float before storing, so every
                        // later read has float precision.
                        rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_LATITUDE").set((float) ((Location) result.location).getLatitude());
                        rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_LONGITUDE").set((float) ((Location) result.location).getLongitude());
                        rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_ACCURACY").set(((Location) result.location).getAccuracy());
                        rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_SPEED").set(((Location) result.location).getSpeed());
                    } else {
                        ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin mais impossible de récupérer une localisation");
                    }
                }
            }
            // The float read back is widened to double, so string concatenation shows its exact
            // binary value; a stored 48.8566 prints as 48.85660171508789 in the messages and the
            // maps link.
            double latitudeSharedPref = ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
            double longitudeSharedPref = ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
            try {
                // The log coroutine runs on the main dispatcher and does not hold up the send.
                CoroutineLauncher.launch(ApplicationMonSherif.appScope, MainDispatcher.main, null, new LogAlertLambda(latitudeSharedPref, longitudeSharedPref, null), 2);
            } catch (Exception e7) {
                io.sentry.config.a_2.y(e7);
            }
            ConnectionStatusInfo.log("On va utiliser la localisation " + latitudeSharedPref + ", " + longitudeSharedPref);
            ArrayList contactsSafeCopy = new ArrayList(ListUtils.copyList(contacts));
            ArrayList mutablePhoneNumberList = new ArrayList(ListUtils.copyList(contacts));
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                Contact next = (Contact) it.next();
                String formattedNumber = "";
                String number = next.getNumber();
                if (number != null) {
                    String countryCode;
                    // Numbers are formatted against the user's country code, falling back to "en"
                    // when there is no user or no code.
                    if (currentUser == null || (countryCode = currentUser.getCountryCode()) == null) {
                        countryCode = "en";
                    }
                    String formatted = CommonUtils.Companion.formatPhone(number, countryCode);
                    if (formatted != null) {
                        formattedNumber = formatted;
                    }
                }
                contactsSafeCopy.add(formattedNumber);
                String text = (String) this.payload;
                String name = next.getName();
                String number2 = next.getNumber();
                String formattedNumber2;
                if (number2 != null) {
                    String countryCode2;
                    if (currentUser == null || (countryCode2 = currentUser.getCountryCode()) == null) {
                        countryCode2 = "en";
                    }
                    formattedNumber2 = CommonUtils.Companion.formatPhone(number2, countryCode2);
                } else {
                    formattedNumber2 = null;
                }
                // Builds the persons text used by the SMS; with an empty start and two contacts it
                // becomes ", A n1, B n2". A missing number is concatenated as the text "null".
                this.payload = text + ", " + name + " " + formattedNumber2;
                mutablePhoneNumberList.add(UnitValue.INSTANCE);
            }
            Response nexmoAlertResponse;
            try {
                // Reset inside the try so that, if createAlert throws, buttonListener stays null
                // and the later steps fall back to local recording and no conference link.
                BluetoothServiceEngine.buttonListener = null;
                if (!hasPvrm) {
                    // Non-premium users get a chat room, whose body becomes the ChatRoom used for
                    // the video link in the SMS.
                    nexmoAlertResponse = httpNexmoGateway.nexmoGateway.createChatRoom().execute();
                } else {
                    // The premium request list starts as a copy of the contacts and then gets each
                    // contact appended again; the '+'-stripped string from StringReplacer is not
                    // kept.
                    ArrayList mutablePhoneNumberListNexmo = new ArrayList(ListUtils.copyList(contacts));
                    Iterator it2 = contacts.iterator();
                    while (it2.hasNext()) {
                        Contact contact = (Contact) it2.next();
                        String number = contact.getNumber();
                        if (number == null) {
                            number = "";
                        }
                        String countryCode;
                        if (currentUser == null || (countryCode = currentUser.getCountryCode()) == null) {
                            countryCode = "en";
                        }
                        String formattedNumber = CommonUtils.Companion.formatPhone(number, countryCode);
                        if (formattedNumber == null) {
                            formattedNumber = "";
                        }
                        StringReplacer.replace(formattedNumber, "+", "");
                        mutablePhoneNumberListNexmo.add(contact);
                    }
                    // The conference response is kept in the shared static field, so the SMS, the
                    // recording choice and any later stop all read it from there.
                    BluetoothServiceEngine.buttonListener = (CreateConferenceServerResponse) httpNexmoGateway.createAlert(latitudeSharedPref, longitudeSharedPref, currentUser, mutablePhoneNumberListNexmo).execute().body();
                    nexmoAlertResponse = null;
                }
            } catch (Exception e8) {
                io.sentry.config.a_2.y(e8);
                nexmoAlertResponse = null;
            }
            // A premium run leaves this null, so premium SMS texts never carry the chat room video
            // line.
            ChatRoom chatRoom = nexmoAlertResponse != null ? (ChatRoom) nexmoAlertResponse.body() : null;
            try {
                com.bumptech.glide.f_2.v().showMessage("On va tenter d'envoyer le sms", context, MessageType.SUCCESS);
            } catch (Exception e9) {
                io.sentry.config.a_2.y(e9);
            }
            // The conference URL is passed to sendSmsAlert in its alertId parameter and selects
            // the audio-conference wording there.
            CreateConferenceServerResponse conference = BluetoothServiceEngine.buttonListener;
            String conferenceUrl;
            if (conference != null) {
                conferenceUrl = conference.getConferenceUrl();
            } else {
                conferenceUrl = null;
            }
            boolean smsSent = sendSmsAlert(latitudeSharedPref, longitudeSharedPref, contacts, httpNexmoGateway, currentUser, context, chatRoom, conferenceUrl, userRepository);
            try {
                com.bumptech.glide.f_2.v().showMessage(smsSent ? "Sms envoyé avec succès avec la position " + latitudeSharedPref + " et " + longitudeSharedPref + "!!" : "Erreur lors de l'envoi du sms :/", context, smsSent ? MessageType.SUCCESS : MessageType.ERROR);
            } catch (Exception e10) {
                io.sentry.config.a_2.y(e10);
            }
            try {
                // A conference is used for recording only when both its token and its name are
                // non-empty; any missing piece falls back to the music controller's own recording.
                if (hasPvrm) {
                    CreateConferenceServerResponse createConferenceServerResponse = BluetoothServiceEngine.buttonListener;
                    if (createConferenceServerResponse != null) {
                        String accessToken = createConferenceServerResponse.getToken();
                        if (accessToken != null && accessToken.length() != 0) {
                            CreateConferenceServerResponse createConferenceServerResponse2 = BluetoothServiceEngine.buttonListener;
                            String conferenceName;
                            if (createConferenceServerResponse2 != null) {
                                conferenceName = createConferenceServerResponse2.getConferenceName();
                            } else {
                                conferenceName = null;
                            }
                            if (conferenceName != null && conferenceName.length() != 0) {
                                CallRecorder.INSTANCE.setHub(new io.sentry.util.m_2(userRepository, roomRecordRepository, recordSync, 27));
                                new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.m_2(context, userRepository, roomRecordRepository, 12));
                            } else {
                                musicController.startRecording();
                            }
                        } else {
                            musicController.startRecording();
                        }
                    } else {
                        musicController.startRecording();
                    }
                }
                // This launch sits inside the outer try, so an exception while setting up the
                // recording also skips it.
                try {
                    CoroutineLauncher.launch(GlobalCoroutineScope.instance, MainDispatcher.main, null, new SendAlertLambda(userRepository, latitudeSharedPref, longitudeSharedPref, null), 2);
                } catch (Exception e11) {
                    io.sentry.config.a_2.y(e11);
                }
            } catch (Exception e12) {
                io.sentry.config.a_2.y(e12);
            }
            try {
                com.bumptech.glide.f_2.v().showMessage("On va tenter d'envoyer l'appel", context, MessageType.SUCCESS);
            } catch (Exception e13) {
                io.sentry.config.a_2.y(e13);
            }
            // The call alert is attempted even when the SMS failed, so either channel alone can
            // carry the alert.
            GlobalAlertServerResponse nexmoAlert = sendCall(latitudeSharedPref, longitudeSharedPref, currentUser, contacts, httpNexmoGateway);
            try {
                com.bumptech.glide.f_2.v().showMessage(nexmoAlert != null ? "Appel envoyé avec succès avec la position " + latitudeSharedPref + " et " + longitudeSharedPref + "!!" : "Erreur lors de l'envoi de l'appel :/", context, nexmoAlert != null ? MessageType.SUCCESS : MessageType.ERROR);
            } catch (Exception e14) {
                io.sentry.config.a_2.y(e14);
            }
            // Only the failure of both channels counts as an error; isActive stays false and no
            // live location starts.
            if (!smsSent && nexmoAlert == null) {
                return AlertResult.UNKNOWN_ERROR;
            }
            // Live location needs the alert id returned by the call request, so an alert that only
            // went out by SMS skips it.
            if (nexmoAlert != null) {
                try {
                    com.bumptech.glide.f_2.v().showMessage("Démarrage de la localisation en temps réel", context, MessageType.SUCCESS);
                } catch (Exception e15) {
                    io.sentry.config.a_2.y(e15);
                }
                // The cast requires the preferences to be an app.util.RxSharedPreferences; if not,
                // the outer catch returns UNKNOWN_ERROR after the SMS and call were already sent.
                LocationAlertManager.startAlert(nexmoAlert.getAlertId(), httpNexmoGateway, context, (app.util.RxSharedPreferences) rxSharedPreferences, userRepository);
            }
            // Marking the alert active means the next trigger goes through the stop branch near
            // the top of this method.
            BluetoothServiceEngine.isActive = true;
            CoroutineLauncher.launch(ApiClient.scope, null, null, new BackgroundActionLambda(2, null, 2), 3);
            SystemUtilsKt.vibrate2(context);
            return AlertResult.SUCCESS;
        } catch (Exception e16) {
            io.sentry.config.a_2.y(e16);
            return AlertResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Asks the server to create the call alert for the contacts at the given position and returns
     * its body, or null when the request throws.
     */
    public static GlobalAlertServerResponse sendCall(double latitude, double longitude, User userDetails, List contacts, app.alerts.AlertSender httpNexmoGateway) {
        GlobalAlertServerResponse nexmoAlertResponse = null;
        try {
            Response result;
            try {
                // As in the premium branch of runAlert, the list is a copy of the contacts with
                // each contact appended again; the formatted numbers are computed but not added.
                ArrayList mutablePhoneNumberList = new ArrayList(ListUtils.copyList(contacts));
                Iterator it = contacts.iterator();
                while (it.hasNext()) {
                    Contact contact = (Contact) it.next();
                    String phoneNumber = contact.getNumber();
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    String countryCode;
                    if (userDetails == null || (countryCode = userDetails.getCountryCode()) == null) {
                        countryCode = "en";
                    }
                    String formattedNumber = CommonUtils.Companion.formatPhone(phoneNumber, countryCode);
                    if (formattedNumber == null) {
                        formattedNumber = "";
                    }
                    StringReplacer.replace(formattedNumber, "+", "");
                    mutablePhoneNumberList.add(contact);
                }
                result = httpNexmoGateway.createAlertSimple(latitude, longitude, userDetails, mutablePhoneNumberList).execute();
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
                result = null;
            }
            // With Retrofit, body() is null for a non-2xx response, so an HTTP error is returned
            // as null just like a thrown request.
            return result != null ? (GlobalAlertServerResponse) result.body() : nexmoAlertResponse;
        } catch (Exception e3) {
            io.sentry.config.a_2.y(e3);
            return null;
        }
    }

    public final AlertResult dispatch(ContactCache roomContactRepository, app.alerts.AlertSender httpNexmoGateway, AccountRepository userRepository, Context context, RxSharedPreferences rxSharedPreferences, RecordManager roomRecordRepository, RecordSync recordSync, AudioAlarmController musicController) {
        // Mode 0 sends the full alert; any other mode sends an information SMS only
        switch (this.mode) {
            case 0:
                return runAlert(roomContactRepository, httpNexmoGateway, userRepository, context, rxSharedPreferences, roomRecordRepository, recordSync, musicController);
            default:
                // The information SMS reads its optional custom text straight from the underlying
                // SharedPreferences.
                SharedPreferences prefs = rxSharedPreferences.sharedPreferences;
                try {
                    // The contact kind comes from the payload set by the SMS constructor, so this
                    // branch needs a ContactActionType there.
                    List contacts = roomContactRepository.getContacts(((ContactActionType) this.payload).kind);
                    if (contacts.isEmpty()) {
                        try {
                            com.bumptech.glide.f_2.v().showMessage("Aucun contact :/", context, MessageType.ERROR);
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }
                        return AlertResult.NO_CONTACT_SELECTED;
                    }
                    // Same single-send guard as the full alert, with its own message for the
                    // information SMS.
                    if (this.isSending) {
                        try {
                            com.bumptech.glide.f_2.v().showMessage("Un sms d'informations est déjà en cours de traitement, on ne peut pas envoyer plusieurs sms à la fois", context, MessageType.ERROR);
                        } catch (Exception e2) {
                            io.sentry.config.a_2.y(e2);
                        }
                        return AlertResult.ALREADY_RUNNING;
                    }
                    this.isSending = true;
                    io.sentry.internal.debugmeta.c_2 hasSelectedLocationModeOnlyAsNeeded = io.sentry.internal.debugmeta.c_2.n;
                    if (hasSelectedLocationModeOnlyAsNeeded != null && hasSelectedLocationModeOnlyAsNeeded.q()) {
                        io.sentry.internal.debugmeta.c_2 manualLocation = io.sentry.internal.debugmeta.c_2.n;
                        if (manualLocation != null && !manualLocation.o()) {
                            KeyHolder result = new KeyHolder();
                            ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on va donc tenter de récupérer une localisation");
                            // Unlike runAlert, this fetch has no local catch, so a failure ends
                            // the whole dispatch with UNKNOWN_ERROR and isSending already set.
                            CoroutineLauncher.runBlocking(new FetchLocationLambda(result, context, null, 1));
                            if (result.location != null) {
                                ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on a réussi à récupérer une localisation");
                                rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_LATITUDE").set((float) ((Location) result.location).getLatitude());
                                rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_LONGITUDE").set((float) ((Location) result.location).getLongitude());
                                rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_ACCURACY").set(((Location) result.location).getAccuracy());
                                rxSharedPreferences.getPreference("SHARED_PREF_LOCATION_SPEED").set(((Location) result.location).getSpeed());
                            } else {
                                ConnectionStatusInfo.log("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin mais impossible de récupérer une localisation");
                            }
                        }
                    }
                    // Kept as float here, so the maps link prints the short form, such as 48.8566,
                    // rather than the widened double.
                    float latitudeSharedPref = ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                    float longitudeSharedPref = ((Number) rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                    try {
                        CoroutineLauncher.launch(ApplicationMonSherif.appScope, MainDispatcher.main, null, new LogInfoSmsLambda(latitudeSharedPref, longitudeSharedPref, null), 2);
                    } catch (Exception e3) {
                        io.sentry.config.a_2.y(e3);
                    }
                    // Outside any local try, so if this message fails the outer catch returns
                    // UNKNOWN_ERROR before anything is sent.
                    com.bumptech.glide.f_2.v().showMessage(context.getString(R.string.notification_demarrage_processus_sms), context, MessageType.INFO);
                    User currentUser = userRepository.getCurrentUser();
                    String naming = context.getString(R.string.header_prefixe_info);
                    String naming2 = context.getString(R.string.header_suffixe_info);
                    String lastNameInfoSms;
                    String displayName;
                    // The last and first names are upper-cased with Locale.ROOT, so the result
                    // does not depend on the device language; a missing name appears as "null".
                    if (currentUser != null && (lastNameInfoSms = currentUser.getLastname()) != null) {
                        displayName = lastNameInfoSms.toUpperCase(Locale.ROOT);
                    } else {
                        displayName = null;
                    }
                    String displayName2 = null;
                    if (currentUser != null) {
                        String firstNameInfoSms = currentUser.getFirstname();
                        if (firstNameInfoSms != null) {
                            displayName2 = firstNameInfoSms.toUpperCase(Locale.ROOT);
                        }
                    }
                    // For last name doe and first name ann this gives "<prefix> DOE ANN<suffix>";
                    // there is no space before the suffix.
                    String header = naming + " " + displayName + " " + displayName2 + naming2;
                    String messageContent = context.getString(R.string.message_info);
                    String persons = context.getString(R.string.persons_info);
                    String mapSharePos = context.getString(R.string.position_info);
                    String urlPos = context.getString(R.string.next_message_1_info);
                    // A non-empty custom message from the preferences replaces the default body
                    // text; an empty or missing one keeps the resource string.
                    String str = prefs.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", "");
                    if ((str == null ? "" : str).length() > 0) {
                        String str2 = prefs.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", "");
                        messageContent = str2 == null ? "" : str2;
                    }
                    Iterator it = contacts.iterator();
                    String person = "";
                    while (it.hasNext()) {
                        Contact contact = (Contact) it.next();
                        // Raw stored numbers are used here, not formatted ones, giving ", A n1, B
                        // n2".
                        person = person + ", " + contact.getName() + " " + contact.getNumber();
                    }
                    String urlGoogleMaps = "https://www.google.com/maps/search/?api=1&query=" + latitudeSharedPref + "," + longitudeSharedPref;
                    // Drops only the leading comma and keeps the space after it; the contact list
                    // was checked as non-empty, so the string is never empty here.
                    String personInString = person.substring(1);
                    String smsText = header + "\n " + messageContent + "\n" + persons + personInString + "\n\n" + mapSharePos + " " + urlGoogleMaps + "\n " + urlPos;
                    try {
                        com.bumptech.glide.f_2.v().showMessage("On va tenter d'envoyer le sms d'informations avec l'url " + urlGoogleMaps, context, MessageType.SUCCESS);
                    } catch (Exception e4) {
                        io.sentry.config.a_2.y(e4);
                    }
                    ArrayList contactsSafeCopy = new ArrayList(ListUtils.copyList(contacts));
                    Iterator it2 = contacts.iterator();
                    while (it2.hasNext()) {
                        Contact contact2 = (Contact) it2.next();
                        String number = contact2.getNumber();
                        if (number == null) {
                            number = "";
                        }
                        String countryCode;
                        if (currentUser == null || (countryCode = currentUser.getCountryCode()) == null) {
                            countryCode = "en";
                        }
                        String formattedNumber = CommonUtils.Companion.formatPhone(number, countryCode);
                        if (formattedNumber == null) {
                            formattedNumber = "";
                        }
                        // Formatted numbers have '+' removed, so "+33600000000" becomes
                        // "33600000000" before they are appended to the recipient list.
                        contactsSafeCopy.add(StringReplacer.replace(formattedNumber, "+", ""));
                    }
                    // The boolean from sendSms alone decides the result; argument 0 is used here,
                    // while sendSmsAlert passes 1.
                    boolean result2 = app.alerts.AlertSender.sendSms(contactsSafeCopy, smsText, 0, context);
                    try {
                        com.bumptech.glide.f_2.v().showMessage(result2 ? "Sms d'informations envoyé avec succès !!" : "Erreur lors de l'envoi du sms d'informations :/", context, result2 ? MessageType.SUCCESS : MessageType.ERROR);
                    } catch (Exception e5) {
                        io.sentry.config.a_2.y(e5);
                    }
                    // The phone vibrates only on success, and a vibration failure does not change
                    // the returned result.
                    if (result2) {
                        try {
                            SystemUtilsKt.vibrate2(context);
                        } catch (Exception e6) {
                            io.sentry.config.a_2.y(e6);
                        }
                    }
                    return result2 ? AlertResult.SUCCESS : AlertResult.UNKNOWN_ERROR;
                } catch (Exception e7) {
                    io.sentry.config.a_2.y(e7);
                    return AlertResult.UNKNOWN_ERROR;
                }
        }
    }

    /**
     * Builds the alert SMS text from resource strings, the persons payload and the links, then
     * sends it to the formatted numbers; it returns false if either the text building or the send
     * throws.
     */
    public boolean sendSmsAlert(double latitude, double longitude, List contacts, app.alerts.AlertSender httpNexmoGateway, User userDetails, Context context, ChatRoom chatRoom, String alertId, AccountRepository userRepository) {
        String header;
        String messageContent;
        String persons;
        String mapSharePos;
        String visioMessage;
        String accueilContent;
        String segueContent;
        String visioUrl;
        String endMessage;
        String positionUrl;
        try {
            String naming = context.getString(R.string.header_prefixe_alert);
            String naming2 = context.getString(R.string.header_suffixe_alert);
            String displayName2 = null;
            String lastNameAccueil;
            String displayName;
            if (userDetails != null && (lastNameAccueil = userDetails.getLastname()) != null) {
                displayName = lastNameAccueil.toUpperCase(Locale.ROOT);
            } else {
                displayName = null;
            }
            if (userDetails != null) {
                String firstNameAccueil = userDetails.getFirstname();
                if (firstNameAccueil != null) {
                    displayName2 = firstNameAccueil.toUpperCase(Locale.ROOT);
                }
            }
            // Same header rule as the information SMS, with the alert prefix and suffix; missing
            // names appear as "null".
            header = naming + " " + displayName + " " + displayName2 + naming2;
            messageContent = context.getString(R.string.message_alert);
            persons = context.getString(R.string.persons_alert);
            mapSharePos = context.getString(R.string.position_alert) + "\n";
            visioMessage = context.getString(R.string.video_link_alert);
            accueilContent = context.getString(R.string.next_message_1_alert);
            segueContent = context.getString(R.string.next_message_2_alert);
            // A missing chat room or URL puts a fixed placeholder text in place of the video link.
            if (chatRoom == null || (visioUrl = chatRoom.getUrl()) == null) {
                visioUrl = "Chat room non disponible";
            }
            endMessage = context.getString(R.string.next_message_3_alert);
            // The plain maps link is used only when there is neither a chat room nor a conference
            // URL; otherwise the position link is a server path ending in the current user's id,
            // or in nothing when there is no id.
            if (chatRoom == null && (alertId == null || alertId.length() == 0)) {
                positionUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
            } else {
                User currentUser = userRepository.getCurrentUser();
                String id;
                if (currentUser == null || (id = currentUser.getId()) == null) {
                    id = "";
                }
                positionUrl = "https://app.example/api/alert-position/".concat(id);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return false;
        }
        try {
            String smsText;
            if (chatRoom != null) {
                // Requires the payload String built by runAlert; substring(1) removes its leading
                // comma.
                String personsText = ((String) this.payload).substring(1);
                smsText = header + "\n " + messageContent + "\n\n" + persons + personsText + "\n " + visioMessage + visioUrl + "\n\n " + mapSharePos + positionUrl + "\n " + accueilContent + "\n\n " + segueContent + "\n " + endMessage;
            } else if (alertId != null && alertId.length() != 0) {
                String personsText = ((String) this.payload).substring(1);
                smsText = header + "\n " + messageContent + "\n\n" + persons + personsText + "\n Pour m'aider : Entrez en relation par audioconférence : cliquez sur ce lien et renseignez votre nom\n" + alertId + "\n\n " + mapSharePos + positionUrl + "\n " + accueilContent + "\n\n " + segueContent + "\n " + endMessage;
            } else {
                String personsText = ((String) this.payload).substring(1);
                smsText = header + "\n " + messageContent + "\n\n" + persons + personsText + "\n\n " + mapSharePos + positionUrl + "\n " + accueilContent + "\n\n " + segueContent + "\n " + endMessage;
            }
            ArrayList contactsSafeCopy = new ArrayList(ListUtils.copyList(contacts));
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                String number = ((Contact) it.next()).getNumber();
                String formattedNumber;
                if (number != null) {
                    String countryCode;
                    if (userDetails == null || (countryCode = userDetails.getCountryCode()) == null) {
                        countryCode = "en";
                    }
                    formattedNumber = CommonUtils.Companion.formatPhone(number, countryCode);
                    if (formattedNumber == null) {
                        formattedNumber = "";
                    }
                } else {
                    formattedNumber = "";
                }
                // A missing or unformattable number is still added as an empty string, so each
                // contact adds exactly one entry.
                contactsSafeCopy.add(StringReplacer.replace(formattedNumber, "+", ""));
            }
            return app.alerts.AlertSender.sendSms(contactsSafeCopy, smsText, 1, context);
        } catch (Exception e2) {
            io.sentry.config.a_2.y(e2);
            return false;
        }
    }

    /**
     * Sets up the information-SMS mode: any mode other than 0 takes the default branch of
     * dispatch, and the payload's kind selects the contacts.
     */
    public AlertSender(Context context, RxSharedPreferences prefs) {
        this(Channel.SMS);
        this.mode = 1;
        ContactActionType type = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
        this.source = prefs;
        this.payload = type;
    }

    /**
     * Sets up the full alert for the given trigger; the empty payload is the start that runAlert
     * extends with each contact.
     */
    public AlertSender(Context context, TriggerType alertType) {
        this(Channel.CALL);
        this.mode = 0;
        this.source = alertType;
        String str = "";
        this.payload = str;
    }
}
