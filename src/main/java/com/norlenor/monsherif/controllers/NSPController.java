package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.norlenor.monsherif.base.activity.BaseSharedPreferences;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.lib.services.BluetoothService;

import java.util.Date;

import org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop;

/**
 * Typed accessors over shared preferences. Each put commits synchronously, and each get returns
 * its default when the read throws.
 */
public class NSPController extends BaseSharedPreferences {

    public Context context;

    public NSPController(Context context) {
        super(context);
        try {
            // Kept for stopping the Bluetooth service in removeBluetoothDevice.
            this.context = context;
            init();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    /**
     * BATTERY OPTIMISATION
     */
    public boolean hasSeenPopupBatteryOptimisation() {
        try {
            return mSharedpreferences.getBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION", false);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            return false;
        }
    }

    public void putHasSeenPopupBatteryOptimisation() {
        try {
            mEditor.putBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION", true);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /**
     * SMS ALKNOWLEDGE
     */
    public boolean isNotificationForSmsAknowledgeActivated() {
        try {
            // Defaults to true, so the feature counts as on until toggled. The catch path returns
            // false instead.
            return mSharedpreferences.getBoolean("SHARED_PREF_SONG_FOR_SMS_AKNOWLEDGE", true);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
            return false;
        }
    }

    public void putNotificationForSmsAknowledgeActivated() {
        try {
            // Writes the opposite of the current value; the first call on a fresh install stores
            // false.
            mEditor.putBoolean("SHARED_PREF_SONG_FOR_SMS_AKNOWLEDGE", !isNotificationForSmsAknowledgeActivated());
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    /**
     * USER
     */


    public boolean isExistUser() {
        boolean result = false;
        try {
            // getUser never returns null, so a stored id above 0 is what marks a user as present.
            // The default id of 0 means none.
            if (getUser() != null && getUser().getId() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return result;
    }

    public void putUser(User user) {
        try {
            if (user != null) {
                // Null string fields are written as given; with SharedPreferences, putString with
                // null removes the key.
                mEditor.putInt("USER_ID", user.id);
                mEditor.putString("USER_FIRSTNAME", user.firstname);
                mEditor.putString("USER_LASTNAME", user.lastname);
                mEditor.putString("USER_PHONE_NUMBER", user.phoneNumber);
                mEditor.putString("COUNTRY_NAME", user.countryName);
                mEditor.putString("COUNTRY_CODE", user.countryCode);
                mEditor.putInt("COUNTRY_FLAG", user.countryFlag);
                mEditor.putString("DIAL_CODE", user.dialCode);
                mEditor.putString("USER_EMAIL", user.email);
                mEditor.putString("USER_GENDER", user.gender);
                mEditor.putString("USER_LANGUAGE", user.language);
                // With no birthdate, any previously stored birthday is left in place.
                if (user.birthdate != null) {
                    mEditor.putLong("USER_BIRTHDAY", user.birthdate.getTime());
                }

                mEditor.putInt("USER_CALLS_CREDIT", user.calls_credit);
                mEditor.putInt("USER_SMS_CREDIT", user.sms_credit);

                mEditor.commit();
            }

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    /**
     * Always returns a User, never null; fields not yet read when an exception hits keep their
     * constructor values.
     */
    public User getUser() {
        User user = new User();
        try {
            user.id = mSharedpreferences.getInt("USER_ID", 0);
            user.firstname = mSharedpreferences.getString("USER_FIRSTNAME", null);
            user.lastname = mSharedpreferences.getString("USER_LASTNAME", null);
            user.phoneNumber = mSharedpreferences.getString("USER_PHONE_NUMBER", null);
            user.countryName = mSharedpreferences.getString("COUNTRY_NAME", null);
            user.countryCode = mSharedpreferences.getString("COUNTRY_CODE", null);
            user.countryFlag = mSharedpreferences.getInt("COUNTRY_FLAG", 0);
            user.dialCode = mSharedpreferences.getString("DIAL_CODE", null);
            user.email = mSharedpreferences.getString("USER_EMAIL", null);
            user.gender = mSharedpreferences.getString("USER_GENDER", null);
            // Language falls back to "FR" when none is stored.
            user.language = mSharedpreferences.getString("USER_LANGUAGE", "FR");
            // A missing birthday gives Date(0), not null.
            user.birthdate = new Date(mSharedpreferences.getLong("USER_BIRTHDAY", 0));
            user.calls_credit = mSharedpreferences.getInt("USER_CALLS_CREDIT", 0);
            user.sms_credit = mSharedpreferences.getInt("USER_SMS_CREDIT", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return user;
    }


    public void removeUser() {
        try {
            // Must remove the same keys putUser writes, or stale fields survive a logout.
            mEditor.remove("USER_ID");
            mEditor.remove("USER_FIRSTNAME");
            mEditor.remove("USER_LASTNAME");
            mEditor.remove("USER_PHONE_NUMBER");
            mEditor.remove("COUNTRY_NAME");
            mEditor.remove("COUNTRY_CODE");
            mEditor.remove("COUNTRY_FLAG");
            mEditor.remove("DIAL_CODE");
            mEditor.remove("USER_EMAIL");
            mEditor.remove("USER_GENDER");
            mEditor.remove("USER_LANGUAGE");
            mEditor.remove("USER_BIRTHDAY");
            mEditor.remove("USER_SMS_CREDIT");
            mEditor.remove("USER_CALLS_CREDIT");
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    /**
     * SHARED PREF BUTTON
     */


    public void putSimpleClick(int simpleClick) {
        try {
            mEditor.putInt("SIMPLE_CLICK_ID", simpleClick);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }

    }

    public void putDoubleClick(int doubleClick) {
        try {
            mEditor.putInt("DOUBLE_CLICK_ID", doubleClick);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }

    }

    public void putLongClick(int longClick) {
        try {
            mEditor.putInt("LONG_CLICK_ID", longClick);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    /**
     * 0 means no action has been stored for this click type.
     */
    public int getSimpleClick() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("SIMPLE_CLICK_ID", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }

    public int getDoubleClick() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("DOUBLE_CLICK_ID", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }

    public int getLongClick() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("LONG_CLICK_ID", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }


    /**
     * BLUETOOTH DEVICE
     */


    public boolean isExistBluetoothDevice() {
        boolean result = false;
        try {
            String macAdress = mSharedpreferences.getString("DEVICE_ADDRESS", null);
            String name = mSharedpreferences.getString("DEVICE_NAME", null);
            // A device counts as stored only when both address and name are present.
            if (macAdress != null && name != null) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return result;
    }

    public void putBluetoothDevice(String address, String name) {
        try {
            mEditor.putString("DEVICE_ADDRESS", address);
            mEditor.putString("DEVICE_NAME", name);
            mEditor.commit();
            // Keeps the scanner's static button state in step with the stored device;
            // removeBluetoothDevice reverses both fields.
            CycledLeScannerForLollipop.isButtonConnected = true;
            CycledLeScannerForLollipop.macAdressOfTheButton = address;

        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public void removeBluetoothDevice() {
        try {
            mEditor.remove("DEVICE_ADDRESS");
            mEditor.remove("DEVICE_NAME");
            mEditor.commit();
            // The service is stopped before the scanner's static state is cleared.
            BluetoothService.Companion.stopBluetoothService(context);
            CycledLeScannerForLollipop.isButtonConnected = false;
            CycledLeScannerForLollipop.macAdressOfTheButton = "";
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    public String getBluetoothDeviceName() {
        // The "" start value survives only if the read throws; a missing key returns null.
        String name = "";
        try {
            name = mSharedpreferences.getString("DEVICE_NAME", null);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return name;
    }


    public String getBluetoothDeviceAddress() {
        String adress = "";
        try {
            adress = mSharedpreferences.getString("DEVICE_ADDRESS", null);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return adress;
    }

    /**
     * DEVICE BATTERY
     */

    public void putBatteryLevel(int level) {
        try {
            // The key contains a space and must match getBatteryLevel exactly.
            mEditor.putInt("DEVICE BATTERY", level);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public int getBatteryLevel() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("DEVICE BATTERY", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }

    /**
     * POPUP BATTERY LOW
     */

    public void putPopupBatterySate(boolean popup) {
        try {
            mEditor.putBoolean("POPUP_BATTERY", popup);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }


    public boolean getPopupBatteryState() {
        Boolean value = false;
        try {
            value = mSharedpreferences.getBoolean("POPUP_BATTERY", false);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }


    public void putMonSherif(boolean ring) {
        try {
            mEditor.putBoolean("MON_SHERIF", ring);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public boolean getMonSherif() {
        Boolean value = false;
        try {
            value = mSharedpreferences.getBoolean("MON_SHERIF", false);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }


    public void putPopup(boolean enable) {
        try {
            mEditor.putBoolean("POPUP_ENABLE", enable);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public boolean getPopup() {
        Boolean value = false;
        try {
            // Defaults to true when unset; the catch path returns false.
            value = mSharedpreferences.getBoolean("POPUP_ENABLE", true);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }



    /**
     * SESION
     */

    public void putSession(int session) {
        try {
            mEditor.putInt("SESSION", session);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public int getSession() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("SESSION", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }

    public void putPushNotification(int idNotification) {
        try {
            mEditor.putInt("PUSH_NOTIFICATION", idNotification);
            mEditor.commit();
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
    }

    public int getPushNotification() {
        int value = 0;
        try {
            value = mSharedpreferences.getInt("PUSH_NOTIFICATION", 0);
        } catch (Exception ex) {
            new ExceptionUtils(ex);
        }
        return value;
    }
}
