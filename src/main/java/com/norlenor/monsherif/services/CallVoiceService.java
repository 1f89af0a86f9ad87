/*
 * When a button-event intent arrives, looks up the contacts tied to that event and fetches the
 * last known location. It then asks a backend, through retrofit controllers, to send an alert SMS,
 * place voice calls and, when contacts opted in, send emails. getCallAndOrEmail sorts each
 * contact's number into the call, SMS and email lists. sms and calls then issue requests whose
 * payloads come from onBody, where mSmsBody and checkRetrofit choose what goes in. onComplete
 * counts down the SMS and call completions, starts the email request after the last one, and stops
 * the service after the email phase or when no emails are queued.
 */
package com.norlenor.monsherif.services;

import android.content.Intent;
import android.os.IBinder;
import android.telephony.SmsManager;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.ContactEmail;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBContactVoiceCall;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.GpsManager;
import com.norlenor.monsherifv2.lib.TypeMessage;
import com.norlenor.monsherifv2.lib.UserAlert;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class CallVoiceService extends BaseService implements RetrofitResponse
{
    /**
     * Event id taken from the start intent, or 0 when the extra is missing.
     */
    private long mButtonEventId = 0;
    /**
     * Numbers of all contacts in E.164 form. These are the recipients of the call request.
     */
    private ArrayList<String> mListPhoneNumber;
    /**
     * E.164 numbers of contacts with SMS checked. These are the recipients of the SMS request.
     */
    private ArrayList<String> mListPhoneSms;
    /**
     * Email kinds of the email-checked contacts. They become the recipients of the email request,
     * and an empty list skips the email phase.
     */
    private ArrayList<String> mListPhoneEmail;
    /**
     * One entry per email-checked contact, carrying its name and number. The list is sent as
     * contacts in the email request.
     */
    private ArrayList<ContactEmail> contactsEmail;
    private SmsManager mSmsManager; //to send SMS messages
    private String mFirstname;
    private String mLastname;
    private double mLatitude;
    private double mLongitude;
    private String mUri = "";
    /**
     * Grows by ", name number" for each SMS contact. sms() drops the first character before using
     * it.
     */
    private String mContactSms = "";//to stock the params of  the  comunicating objects through SMS
    public static final String BUTTON_EVENT_ID = "BUTTON_EVENT_ID";

    private AppManager mAppManager;
    private final String TAG = getClass().getSimpleName();

    public IBinder onBind(Intent intent) { return null; }

    private CrudController mCrudController;

    private List<DBContact> mContacts;

    /**
     * Request phase: 1 while the SMS and call requests are outstanding, 2 once the email request
     * is issued. onBody and onStatusResponse read it to choose the payload and the message.
     */
    private int checkRetrofit = 1;

    /**
     * SMS and call requests issued but not yet completed. onComplete decrements it.
     */
    private int mPendingRequests = 0;

    /** True only while sms() builds its request, so onBody sends the alert text to the SMS-checked numbers. */
    private boolean mSmsBody = false;
    /**
     * Full alert text built by sms(). It is placed in the body only while mSmsBody is true.
     */
    private String mSmsMessage = "";

    private String mContactEmail = "";

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try
        {
            super.onStartCommand(intent, flags, startId);

            LogUtils.d(TAG, "onStartCommand() " + hashCode());

            // Check if action is the right one
            if (intent != null && //
                    BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction()))
            {
                try
                {
                    // Get identifier of event
                    mButtonEventId = intent.getLongExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), 0);

                    // Get instance of appManager
                    mAppManager = AppManager.getInstance(getApplication());

                    // Create controller to retrieve data from database
                    mCrudController = DBManager.getInstance(getApplication()).crudController();
                }
                catch (Exception ex)
                {
                    ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
                }


                // Retrieve contacts
                List<DBContact> contacts = mCrudController.getList("button_event_id",
                        String.valueOf(mButtonEventId),
                        mCrudController.getHelper().getContactDao());


                // Check if there is contacts for voice call alerts
                if (contacts.size() > 0)
                {
                    // Retrieve coordinates and process the data
                    GpsManager.Companion.getLastKnownLocation(coordinate -> {

                        // Coordinates are stored first because getCallAndOrEmail builds the map
                        // link and the request bodies from them.
                        mLatitude = coordinate.getLat();
                        mLongitude = coordinate.getLong();

                        try
                        {
                            // Show alert for start processus
                            UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(//
                                    getString(R.string.notification_demarrage_processus_appel), CallVoiceService.this, TypeMessage.INFO);

                            getCallAndOrEmail();
                        }
                        catch (Exception ex)
                        {
                            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
                        }
                    }, this);
                }
                else
                {
                    // No contacts for this event means nothing to send, so the service stops at
                    // once.
                    finishService();
                }
            }
            else
            {
                // A null intent or another action stops the service, and that includes a sticky
                // restart.
                finishService();
            }
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
            // Any failure before the requests are sent also stops the service.
            finishService();
        }

        return START_STICKY;
    }

    public synchronized void getCallAndOrEmail() throws IOException
    {
        try {
            // The lists and the SMS contact text are rebuilt on each run, so entries from an
            // earlier event are not carried over.
            mListPhoneNumber = new ArrayList<>();
            mContactSms = "";
            mListPhoneEmail = new ArrayList<>();
            mListPhoneSms = new ArrayList<>();

            // Map search link for the stored coordinates. For example, latitude 48.85 and
            // longitude 2.35 end the link with query=48.85,2.35.
            mUri = "https://www.google.com/maps/search/?api=1&query=" + mLatitude + "," + mLongitude;
            try {
                // The name lookup has its own try, so a failure here does not stop the alerts.
                mFirstname = SharedPreferencesManager.getNSPController().getUser().getFirstname();
                mLastname = SharedPreferencesManager.getNSPController().getUser().getLastname();
            }  catch (Exception ex) {
                ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
            }

            contactsEmail = new ArrayList<>();

            // Retrieve contacts
            mContacts = mCrudController.getList("button_event_id",
                    String.valueOf(mButtonEventId),
                    mCrudController.getHelper().getContactDao());

            // Every contact joins the call list. Its voice-call settings row decides whether it
            // also joins the email and SMS lists.
            for (DBContact dbContact : mContacts)
            {
                // A contact without a number gets an empty one, so the other contacts are still alerted.
                String number = dbContact.getNumber() == null ? "" : dbContact.getNumber().toString();
                mListPhoneNumber.add(e164Number(number));

                // The settings row is found by matching the contact's setting_contact_id against
                // the id column.
                DBContactVoiceCall dbContactCall = (DBContactVoiceCall) mCrudController.get("id", String.valueOf(dbContact.getSetting_contact_id()), mCrudController.getHelper().getContactVoiceCall(), DBContactVoiceCall.class);

                // For email
                if (dbContactCall.getEmail_checked() && dbContactCall.getEmail_kind() != null && !"".equals(dbContactCall.getEmail_kind())) {
                    // Only contacts with email checked and a non-empty email kind reach the email
                    // request.
                    mListPhoneEmail.add(dbContactCall.getEmail_kind());
                    ContactEmail contactEmail = new ContactEmail();
                    contactEmail.setFirstname(dbContact.getName());
                    contactEmail.setLastname("");
                    contactEmail.setPhone_number(e164Number(number));
                    contactsEmail.add(contactEmail);
                }
                // For sms
                if (dbContactCall.getSms_checked())
                {
                    mListPhoneSms.add(e164Number(number));

                    // With Ann and Bob checked, this builds ", Ann <number>, Bob <number>".
                    mContactSms += ", " + dbContact.getName() + " " + e164Number(number);
                }
            }

            // The SMS request goes first, then the calls. Each one adds to mPendingRequests, so
            // onComplete waits for both.
            sms();
            calls();
        } catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }
    
    /**
     * Converts a raw number to E.164 using the current user's country code. It returns null if an
     * exception occurs along the way.
     */
    public String e164Number(String number)
    {

        String e164Phone = null;
        
        try {
            // object for retrieving information about the current registered user
            User user = SharedPreferencesManager.getNSPController().getUser();
            
            // Get ISO country code of current user
            String countryCode = user.countryCode;

            e164Phone = Helper.buildE164Number(getApplication(), number, countryCode);

        } catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }

        return e164Phone;
    }
    /**
     * Builds the alert text and issues one SMS request when at least one contact has SMS checked.
     * Otherwise it does nothing and adds no pending request.
     */
    public void sms()
    {
        try {
            // Check number exist
            if (mListPhoneSms.size() != 0) {
                mSmsManager = SmsManager.getDefault();

                // object for retrieving information about the current registered user
                User user = SharedPreferencesManager.getNSPController().getUser();
                String header_prefixe = getString(R.string.header_prefixe_alert);
                // Names are upper-cased in the header, so Doe Jane becomes DOE JANE.
                String lastname = user.getLastname().toUpperCase();
                String firstname = user.getFirstname().toUpperCase();
                String header_suffixe = getString(R.string.header_suffixe_alert);
                String header = header_prefixe + " " + lastname + " " + firstname + header_suffixe;// The header contains the both lastname ,firstname and the other information
                // to help the contact who receive the SMS to know which person
                String messageAlert = getString(R.string.message_alert);
                String persons_alert = getString(R.string.persons_alert);
                String position_alert = getString(R.string.position_alert);
                String next_message_1_alert = getString(R.string.next_message_1_alert);
                String next_message_2_alert = getString(R.string.next_message_2_alert);
                String next_message_3_alert = getString(R.string.next_message_3_alert);
                // substring(1) removes the leading comma of mContactSms. The string is non-empty
                // here because each SMS contact added a segment.
                String full_message = header + "\n "
                        + messageAlert + "\n "
                        + persons_alert + mContactSms.substring(1) + "\n "
                        + position_alert + mUri + "\n "
                        + next_message_1_alert + "\n "
                        + next_message_2_alert + "\n "
                        + next_message_3_alert;
                mSmsManager.divideMessage(full_message);// the text message is divided in order to avoid
                // exceeding the limited 160 characters per message
                mSmsMessage = full_message;
                // Cleared right after the request, so the following calls() request carries the
                // full call list instead.
                mSmsBody = true;
                mAppManager.getCallRetrofitController().calls(this, 2);
                mSmsBody = false;
                // Counted only after the request is issued. If the request throws, no pending
                // request is added.
                mPendingRequests++;
            }
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public void calls()
    {
        try {
            // Issued even when no contact has SMS checked, so at least one completion is counted.
            mAppManager.getCallRetrofitController().calls(this, 1);
            mPendingRequests++;
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public void emails()
    {
        try {
            // Not counted in mPendingRequests. Its completion arrives with checkRetrofit at 2 and
            // stops the service.
            mAppManager.getEmailRetrofitController().emails(this, 1);
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public void finishService()
    {
        try {
            stopSelf();
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * Called when a request completes: sends the emails after the calls, then stops the service.
     */
    @Override
    public void onComplete(String message) {
        try {
            LogUtils.i(TAG, message);

            // The last pending completion while checkRetrofit is 1 requests the emails, if any
            // are queued, and switches to 2. Any other completion stops the service.
            if (checkRetrofit == 1 && --mPendingRequests > 0) {
                return;
            }
            // Example: when both the SMS and call requests were sent, the count is 2. The first
            // completion drops it to 1 and returns; the second drops it to 0 and reaches this
            // branch.
            if (checkRetrofit == 1) {
                // With no email contacts there is no second phase, so the service stops after the
                // calls.
                if (mListPhoneEmail.size() != 0) {
                    checkRetrofit = 2;
                    emails();
                } else {
                    finishService();
                }
            } else {
                finishService();
            }
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {
            // checkRetrofit tells which phase answered, so the success message names either the
            // calls or the emails. The error codes and any other code only log.
            switch (response.code())
            {
                case 200:
                    if (checkRetrofit == 1) {
                        UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_call_voice_to_all_contacts), CallVoiceService.this, TypeMessage.SUCCESS);// For a SUCCESS CASE
                    } else {
                        UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_email_send_to_all_contacts), CallVoiceService.this, TypeMessage.SUCCESS);// For a SUCCESS CASE
                    }
                    break;
                case 404: LogUtils.i(TAG, "onError() 2131821264"); break;
                case 422: LogUtils.i(TAG, "onError() 2131821265"); break;
                case 500: LogUtils.i(TAG, "onError() 2131821216"); break;
            }
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    @Override
    public void onFailureResponse(String message) {
        try {
            LogUtils.i(TAG, message);
            // A failed request counts as finished too, so the email step and the stop still run.
            onComplete(message);
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    @Override
    public HashMap onBody() {
        HashMap body = new HashMap<>();
        try {
            // Coordinates are sent as strings.
            body.put("latitude", String.valueOf(mLatitude));
            body.put("longitude", String.valueOf(mLongitude));
            // Recipients come from the SMS list while mSmsBody is set, and from the call list
            // otherwise.
            body.put("recipients", mSmsBody ? mListPhoneSms : mListPhoneNumber);
            if (mSmsBody) body.put("message", mSmsMessage);
            body.put("app_name", "monsherif");

            // In the email phase, the recipients are replaced by the email kinds and the contact
            // details are added. Coordinates and app_name stay in the body.
            if (checkRetrofit != 1) {
                body.put("contacts", contactsEmail);
                body.put("recipients", mListPhoneEmail);
            }
        } catch (Exception ex) {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
        // Returns whatever was filled before any exception, which may be an empty map.
        return body;
    }
}
