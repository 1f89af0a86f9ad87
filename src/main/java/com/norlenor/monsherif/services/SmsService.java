/*
 * Sends an alert SMS with the user's name, a message and the current position to the contacts
 * linked to a button event. onStartCommand reads the button event id, checks that the button has
 * contacts, and asks GpsManager for the last known location; the callback stores the coordinates
 * and calls getTakeSms. getTakeSms reloads the contacts into mContacts, takeSms builds one message
 * and sends it to each, and finishService reports success and stops the service.
 */
package com.norlenor.monsherif.services;

import android.content.Intent;
import android.os.IBinder;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.ExceptionController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBSms;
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
import java.util.List;

public class SmsService extends BaseService {

    private final String TAG = getClass().getSimpleName();
    private long mButtonEventId;
    private SmsManager mSmsManager;
    private CrudController mCrudController;
    private List<DBContact> mContacts;
    /**
     * Set by the location callback just before getTakeSms runs; takeSms builds the map link from
     * them.
     */
    private double mLatitude, mLongitude;

    public SmsService() {
        // Do nothing
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            super.onStartCommand(intent, flags, startId);

            LogUtils.d(TAG, "onStartCommand() " + hashCode());
            // only proceed if intent is valid and refer to the perform intent
            if (intent != null && BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {
                try {
                    // prepare class globals
                    mButtonEventId = intent.getLongExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), 0);
                    mCrudController = DBManager.getInstance(getApplication()).crudController();
                } catch (ExceptionController controller) {
                    controller.printStackTrace();
                }

                /* be sure to have at least one contact in list */
                List<DBContact> list = mCrudController.getList("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
                // With no contacts for this button no location is requested, so nothing is sent
                // and stopSelf is not called for this start.
                if (list.size() > 0)
                    GpsManager.Companion.getLastKnownLocation(coordinate -> {
                        mLatitude = coordinate.getLat();
                        mLongitude = coordinate.getLong();
                        try {
                            UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(getString(R.string.notification_demarrage_processus_sms), this, TypeMessage.INFO);
                            getTakeSms();
                        } catch (Exception e1) {
                            new ExceptionUtils(e1);
                        }
                    }, this);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return START_STICKY;
    }

    public synchronized void getTakeSms() throws IOException {
        try {
            // The list is read again rather than reusing the one from onStartCommand; takeSms
            // iterates mContacts, so it must be loaded first.
            mContacts = mCrudController.getList("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getContactDao());
            if (mContacts != null && mContacts.size() > 0)
                takeSms();
            // Runs whether or not a message went out; it shows the success alert only for a
            // non-empty list, then stops the service.
            finishService(mContacts);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void takeSms() {
        try {
            mSmsManager = SmsManager.getDefault();
            DBSms dbSms = (DBSms) mCrudController.get("button_event_id", String.valueOf(mButtonEventId), mCrudController.getHelper().getSmsDao(), DBSms.class);
            User user = SharedPreferencesManager.getNSPController().getUser();
            String headerPrefix = getString(R.string.header_prefixe_info),
                    headerSuffix = getString(R.string.header_suffixe_info);
            // Names are upper-cased with no space before the suffix; for example prefix "From",
            // lastname "Lee", firstname "Max" and suffix ":" give "From LEE MAX:".
            String headerFormatted = headerPrefix + " " + user.getLastname().toUpperCase() + " " + user.getFirstname().toUpperCase() + headerSuffix;
            String _1 = getString(R.string.message_info),
                    _2 = getString(R.string.persons_info),
                    _4 = getString(R.string.position_info),
                    _5 = getString(R.string.next_message_1_info);
            // a custom message for this button replaces the default one
            if (!TextUtils.isEmpty(dbSms.getMessage())) _1 = dbSms.getMessage();
            // Each contact adds ", name number"; for contacts A 111 and B 222 this gives ", A 111,
            // B 222", and substring(1) drops the first comma to leave " A 111, B 222". It relies
            // on mContacts being non-empty, which getTakeSms checks.
            String _3 = "";
            for (DBContact contact : mContacts)
                _3 += ", " + contact.getName() + " " + contact.getNumber();
            _3 = _3.substring(1);
            String url = "https://www.google.com/maps/search/?api=1&query=" + mLatitude + "," + mLongitude;
            String sms = headerFormatted + "\n " + _1 + "\n" + _2 + _3 + "\n" + _4 + " " + url + "\n" + " " + _5;
            // divideMessage splits the text into SMS-sized parts once, and the same parts go to
            // each contact; null sent and delivery intents mean no per-message result is reported
            // back to the app.
            ArrayList<String> parts = mSmsManager.divideMessage(sms);
            for (DBContact contact : mContacts) {
                Log.d(TAG, "sending SMS to " + contact.getNumber());
                mSmsManager.sendMultipartTextMessage(contact.getNumber(), null, parts, null, null);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void finishService(List<DBContact> contacts) {
        try {
            if (contacts != null && contacts.size() > 0)
                UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(getString(R.string.toast_sms_send_to_all_contacts), this, TypeMessage.SUCCESS);
            stopSelf();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
