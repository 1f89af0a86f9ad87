package com.norlenor.monsherif.services;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

import java.io.IOException;
import java.util.List;

/**
 * Dials the contacts stored for a button event and locks the screen while calls run. When an
 * answered call ends, it brings the app back to the front and stops.
 */
public class CallService extends BaseService
{
    private final String TAG = getClass().getSimpleName();

    public IBinder onBind(Intent intent) {  return null;  }
    private static Context context; //a context variable for easy access from inside the "PhoneCallListener class"
    private TelephonyManager mTelephonyManager; //uses to  To get information about the telephony services on the device,
    // and to register a listener to receive calling events

    private PhoneCallListener mPhoneCallListener; // declare PhoneCallListener class
    /**
     * Set from the intent extra. It selects which contacts getTakeCall loads.
     */
    private long mButtonEventId = 0;

    private List<DBContact> mContacts;

    private int mNextContactIndex = 0;

    private CrudController mCrudController;
    /**
     * True while the in-call screen should be replaced by the app once an answered call hangs up.
     * It is set again before each dial and cleared after the app is brought back.
     */
    private boolean hideCall = true;

    public void onDestroy() {

        try
        {
            //unregister the listener
            mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_NONE);

            super.onDestroy();
        }
        catch (Exception ex)
        {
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
            if (intent != null &&//
                    BluetoothService.Companion.getACTION_PERFORM().equals(intent.getAction())) {

                context = this; // initialize the context variable

                try
                {
                    // Get identifier of event
                    mButtonEventId = intent.getLongExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), 0);

                    // Create controller to retrieve data from database
                    mCrudController = DBManager.getInstance(getApplication()).crudController();
                }
                catch (Exception ex)
                {
                    ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
                }

                // Each matching start unregisters the earlier listener and registers a new one
                // with a fresh prev_state.
                mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                if (mPhoneCallListener != null)
                {
                    mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_NONE);
                }

                mPhoneCallListener = new PhoneCallListener();//initialize the PhoneCallListener

                //registers PhoneCallListener to recieve notifications about changes in the device call state.
                //these states are notified through the callback functions in the PhoneCallListener class
                mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);

                try
                {
                    // Runs after the listener is registered, so the state changes of the first
                    // call are seen.
                    getTakeCall();
                }
                catch (Exception ex)
                {
                    ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
                }
            }
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }

        return START_STICKY;
    }

    /**
     * Create a call cascading
     */
    public synchronized void getTakeCall() throws IOException {

        // Contacts are the ones stored under mButtonEventId. With a null or empty list the service
        // stops without dialing.
        try
        {
            // Retrieve contacts
            mContacts = mCrudController.getList("button_event_id",//
                    String.valueOf(mButtonEventId),//
                    mCrudController.getHelper().getContactDao());

            // Check if there is contacts for call alerts
            if (mContacts != null && mContacts.size() > 0)
            {
                mNextContactIndex = 0;
                startNextCall();
            }
            // Terminate cascade calls
            else { terminateCascadeCalls(); }
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * Start calling next contact number
     */
    private void startNextCall() {

        try
        {
            String numberToCall = mContacts.get(mNextContactIndex++ % mContacts.size()).getNumber();

            LogUtils.d(TAG, "getTakeCall() start calling " + numberToCall);

            // Set again before each dial so the app returns to the front when this call ends after
            // being answered.
            hideCall = true;

            Intent intentToCall = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL dials without asking the user and needs the CALL_PHONE permission.
            // Without it, startActivity throws and the catch drops this call.
            intentToCall.setData(Uri.parse("tel:" + numberToCall));

            // NEW_TASK is required when an activity is started from a service context.
            intentToCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentToCall.addFlags(Intent.FLAG_FROM_BACKGROUND);

            startActivity(intentToCall);

            // Locks the screen 2000 ms after dialing, on the main thread. lockNow throws if the
            // app is not an active device admin, and the catch ignores it.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    try
                    {
                        lockDevice();
                    }
                    catch (Exception ex)
                    {
                        ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
                    }
                }
            }, 2000);
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * Terminate all cascading calls
     */
    private void terminateCascadeCalls() {

        try {

            // Stop service
            stopSelf();
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * Lock device before the next call
     */
    private void lockDevice() {

        try
        {
            DevicePolicyManager devPolicyManager = ((DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE));
            devPolicyManager.lockNow();
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    /**
     * PhoneCallListener class is for the notifications about changes in the device call state.
     * It uses the native PhoneStateListener class of Android to track those changes:
     * i- CALL_STATE_RINGING call state is returned, when the device is ringing
     * ii- CALL_STATE_OFFHOOK call state is returned, when the call is active
     * iii- CALL_STATE_IDLE call state is returned, when the call is completed
     */
    private class PhoneCallListener extends PhoneStateListener {

        /**
         * Starts as IDLE, so the IDLE callback sent right after registration matches neither
         * branch below and dials nothing.
         */
        int prev_state = TelephonyManager.CALL_STATE_IDLE;

        String LOG_TAG = "Call TEST"; //for logging

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            try
            {
                LogUtils.d(TAG, "onCallStateChanged() state=" + state);

                switch (state)
                {
                    case TelephonyManager.CALL_STATE_IDLE://when call is completed
                        LogUtils.d(TAG, "CALL_STATE_IDLE");

                        // OFFHOOK followed by IDLE means a connected call has ended. The app is
                        // brought back once, then the cascade stops.
                        if (this.prev_state == TelephonyManager.CALL_STATE_OFFHOOK)
                        {
                            // Updated before the RINGING check below, so only one branch runs per
                            // IDLE event.
                            this.prev_state = state;

                            // Hide popup call
                            if (hideCall)
                            {
                                // Does this to flag back the application to the previous (the incall activity is then hidden)
                                Context context = getBaseContext(); //get the base context
                                PackageManager packageManager = context.getPackageManager(); //allows to retrieve various types of information
                                // about the application packages that are currently installed
                                Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName()); //get the
                                // application intent,its returns a "physical" intent for normal applications
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // CLEAR_TOP closes activities above the launch activity if it is
                                // already in the task, and brings it forward over the call screen.
                                startActivity(intent);
                                System.out.println("flagged retrieving app");

                                // Cleared so later IDLE events do not relaunch the app until the
                                // next dial sets it again.
                                hideCall = false;
                            }

                            terminateCascadeCalls();
                        }

                        // RINGING followed by IDLE means an incoming call stopped ringing without
                        // going active. Dialing starts again.
                        if (this.prev_state == TelephonyManager.CALL_STATE_RINGING)
                        {
                            this.prev_state = state;

                            // Restart cascade call
                            startNextCall();
                        }

                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK://when the call is active
                        LogUtils.d(TAG, "CALL_STATE_OFFHOOK");

                        // Save previous state
                        this.prev_state = state;

                        // Locks as soon as a call goes active, in addition to the delayed lock
                        // after dialing.
                        lockDevice();

                        break;
                    case TelephonyManager.CALL_STATE_RINGING://when the device is ringing
                        LogUtils.d(TAG, "CALL_STATE_RINGING");
                        // Save previous state
                        this.prev_state = state;

                        break;
                }
            }
            catch (Exception ex)
            {
                ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
            }
        }
    }
}
