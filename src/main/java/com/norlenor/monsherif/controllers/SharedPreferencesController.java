/*
 * Persists the session token, user profile, paired Bluetooth device, per-user click-action
 * bindings, contact lists and feature switches in Android SharedPreferences, using the mEditor and
 * mSharedpreferences members inherited from BaseSharedPreferences. Each put method stages values
 * on mEditor and then calls commit(). Each remove method deletes keys, and each get method reads
 * with a fallback default, so callers get defaults rather than exceptions when nothing is stored.
 * Many keys carry the stored USER_ID as a suffix, so putUser must run first for per-user data to
 * land under the right user; until then the suffix is 0. Every method catches any exception, hands
 * it to ExceptionUtils and returns its default.
 */
package com.norlenor.monsherif.controllers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlenor.monsherif.base.activity.BaseSharedPreferences;
import com.norlenor.monsherif.modals.app.ActionClick;
import com.norlenor.monsherif.modals.app.Contact;
import com.norlenor.monsherif.modals.app.Token;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @className SharedPreferencesController
 * Controller des SharedPreferences
 * @extend   BaseSharedPreferences
 */

public class SharedPreferencesController extends BaseSharedPreferences {

    // ******************************************** Constructor *********************************** //

    public SharedPreferencesController(Context context) {
        super(context);
        // Exceptions from init() are handed to ExceptionUtils and not rethrown, so the constructor
        // does not fail because of them.
        try {
            init();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    // *********************** Token *********************** //

    public void putToken(Token token) {
        // A null token writes nothing and leaves any earlier token keys in place; otherwise all
        // five fields are staged and committed together.
        try {
            if (token != null) {
                mEditor.putString("TOKEN_TYPE", token.getTokenType());
                mEditor.putString("TOKEN_ACCESS_TOKEN", token.getAccessToken());
                mEditor.putString("TOKEN_CLIENT", token.getClient());
                mEditor.putString("TOKEN_UID", token.getUid());
                mEditor.putInt("TOKEN_EXPIRY", token.getExpiry());
                mEditor.commit();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void removeToken() {
        // Deletes the same five keys that putToken writes, so a later getToken yields a Token with
        // null strings and an expiry of 0.
        try {
            mEditor.remove("TOKEN_TYPE");
            mEditor.remove("TOKEN_ACCESS_TOKEN");
            mEditor.remove("TOKEN_CLIENT");
            mEditor.remove("TOKEN_UID");
            mEditor.remove("TOKEN_EXPIRY");
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public Token getToken() {
        // Always returns a new Token object: absent keys give null strings and an expiry of 0,
        // which is how callers can tell that no token is stored.
        Token token = new Token();

        try {
            token.setTokenType(mSharedpreferences.getString("TOKEN_TYPE", null));
            token.setAccessToken(mSharedpreferences.getString("TOKEN_ACCESS_TOKEN", null));
            token.setClient(mSharedpreferences.getString("TOKEN_CLIENT", null));
            token.setUid(mSharedpreferences.getString("TOKEN_UID", null));
            token.setExpiry(mSharedpreferences.getInt("TOKEN_EXPIRY", 0));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return token;
    }

    // *********************** User *********************** //

    public void putUser(User user) {
        // A null user writes nothing. The USER_ID written here is the suffix that every per-user
        // key below is built from (click actions, contact lists, lock, wipe, SMS text), so
        // changing it switches which stored set those methods see.
        try {
            if (user != null) {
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

                // When birthdate is null the USER_BIRTHDAY key is not touched, so a birthday
                // stored earlier stays and getUser still reads it back.
                if (user.birthdate != null)
                    mEditor.putLong("USER_BIRTHDAY", user.birthdate.getTime());

                mEditor.commit();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void removeUser() {
        // After this, USER_ID reads as 0, so isExistUser turns false and per-user keys are
        // addressed with suffix 0; data stored under the old id's suffix is not deleted here.
        try {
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
            mEditor.remove("USER_BIRTHDAY");
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public User getUser() {
        // Returns a non-null User even when nothing is stored: id and countryFlag default to 0 and
        // the strings default to null.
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

            // A missing birthday is read as new Date(0), the epoch, never null, so an unset
            // birthday shows up as getTime() == 0.
            user.birthdate = new Date(mSharedpreferences.getLong("USER_BIRTHDAY", 0L));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return user;
    }

    public boolean isExistUser() {
        boolean result = false;
        try {
            // getUser never returns null here, so the result rests on the id alone: a stored
            // USER_ID above 0 means a user is saved. Each of the two getUser calls rereads every
            // user key.
            if (getUser() != null) {
                if (getUser().getId() > 0)
                    result = true;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return result;
    }

    /**
     * ********************************BluetoothDevice*****************************************
     */
    public boolean isExistBluetoothDevice() {
        boolean result = false;
        try {
            // A device counts as stored only when both address and name are present; if either is
            // missing, the method reports false.
            String address = mSharedpreferences.getString("DEVICE_ADDRESS", null);
            String name = mSharedpreferences.getString("DEVICE_NAME", null);

            if (address == null || name == null) {
                result = false;
            } else {
                result = true;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return result;
    }

    public void putBluetoothDevice(String address, String name) {

        try {

            // isExistBluetoothDevice needs both values, so passing null for either one leaves the
            // device reported as absent.
            mEditor.putString("DEVICE_ADDRESS", address);
            mEditor.putString("DEVICE_NAME", name);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    public void removeBluetoothDevice() {
        try {
            mEditor.remove("DEVICE_ADDRESS");
            mEditor.remove("DEVICE_NAME");
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public String getBluetoothDeviceName() {
        // The "" start value is replaced by the getString result, which is null when no device is
        // stored; "" is returned only if reading throws.
        String name = "";

        try {

            name = mSharedpreferences.getString("DEVICE_NAME", null);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return name;
    }

    public String getBluetoothDeviceAddress() {
        // As with the name, this returns null when nothing is stored and "" only when reading
        // throws.
        String address = "";

        try {

            address = mSharedpreferences.getString("DEVICE_ADDRESS", null);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return address;
    }

    // *********************** Battery *********************** //

    public void putBatteryLevel(int battery) {
        try {
            // getBatteryLevel reads this exact key, space included, so any other reader must use
            // the same literal.
            mEditor.putInt("DEVICE BATTERY", battery);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public int getBatteryLevel() {
        // 0 is returned both when no level was stored and when reading fails.
        int result = 0;
        try {
            result = mSharedpreferences.getInt("DEVICE BATTERY", 0);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return result;
    }

    // *********************** PopupBattery *********************** //

    public void putPopupBatterySate(boolean state) {
        try {
            mEditor.putBoolean("POPUP_BATTERY", state);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public boolean getPopupBatteryState() {
        boolean result = false;
        try {
            // Defaults to false until putPopupBatterySate stores a value.
            result = mSharedpreferences.getBoolean("POPUP_BATTERY", false);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return result;
    }

    /**
     * ********************************SimpleClick*****************************************
     */
    public boolean isExistSimpleClick() {
        boolean result = false;
        try {
            // The flag key is suffixed with the current USER_ID; for example, USER_ID 42 reads
            // ACT_SIMPLE_CLICK_FEATURE_42. A value above 0 means a binding exists, and
            // removeSimpleClick resets it to 0 instead of deleting it.
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            if (mSharedpreferences.getInt("ACT_SIMPLE_CLICK_FEATURE_" + userId, 0) > 0)
                result = true;
            else {
                result = false;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return result;
    }

    public void putSimpleClick(int featureId, String featureName) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Action code 1 marks the simple click, while putDoubleClick and putLongClick store 2
            // and 3 under their own keys, so the stored value both flags that a binding exists and
            // names the gesture.
            int actionname = 1;
            mEditor.putInt("ACT_SIMPLE_CLICK_FEATURE_" + userId, actionname);
            // Stores the current USER_ID again as a value, so getSimpleClick can return it as the
            // ActionClick user id.
            mEditor.putInt("ACT_SIMPLE_CLICK_USER_ID_" + userId, mSharedpreferences.getInt("USER_ID", 0));
            mEditor.putInt("ACT_SIMPLE_CLICK_FEATURE_ID_" + userId, featureId);
            mEditor.putString("ACT_SIMPLE_CLICK_FEATURE_NAME_" + userId, featureName);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void removeSimpleClick() {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // The flag is set to 0 rather than removed, which is enough for isExistSimpleClick to
            // report false; the other three keys are deleted.
            mEditor.putInt("ACT_SIMPLE_CLICK_FEATURE_" + userId, 0);
            mEditor.remove("ACT_SIMPLE_CLICK_USER_ID_" + userId);
            mEditor.remove("ACT_SIMPLE_CLICK_FEATURE_ID_" + userId);
            mEditor.remove("ACT_SIMPLE_CLICK_FEATURE_NAME_" + userId);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public ActionClick getSimpleClick() {
        ActionClick actionClick = new ActionClick();
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Returns a filled ActionClick even when no binding exists: action, userId and
            // featureId are 0 and name is null, so check isExistSimpleClick or action > 0 first.
            actionClick.setAction(mSharedpreferences.getInt("ACT_SIMPLE_CLICK_FEATURE_" + userId, 0));
            actionClick.setUserId(mSharedpreferences.getInt("ACT_SIMPLE_CLICK_USER_ID_" + userId, 0));
            actionClick.setFeatureId(mSharedpreferences.getInt("ACT_SIMPLE_CLICK_FEATURE_ID_" + userId, 0));
            actionClick.setName(mSharedpreferences.getString("ACT_SIMPLE_CLICK_FEATURE_NAME_" + userId, null));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return actionClick;
    }

    /**
     * ********************************DoubleClick*****************************************
     */
    public boolean isExistDoubleClick() {
        boolean result = false;
        try {
            // Same scheme as isExistSimpleClick under the ACT_DOUBLE_CLICK_ prefix; a set flag
            // holds 2.
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            if (mSharedpreferences.getInt("ACT_DOUBLE_CLICK_FEATURE_" + userId, 0) > 0)
                result = true;
            else {
                result = false;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return result;
    }

    public void putDoubleClick(int featureId, String featureName) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Action code 2 identifies the double click.
            int actionname = 2;
            mEditor.putInt("ACT_DOUBLE_CLICK_FEATURE_" + userId, actionname);
            mEditor.putInt("ACT_DOUBLE_CLICK_USER_ID_" + userId, mSharedpreferences.getInt("USER_ID", 0));
            mEditor.putInt("ACT_DOUBLE_CLICK_FEATURE_ID_" + userId, featureId);
            mEditor.putString("ACT_DOUBLE_CLICK_FEATURE_NAME_" + userId, featureName);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void removeDoubleClick() {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Zeroing the flag instead of removing it makes isExistDoubleClick return false while
            // the key stays present.
            mEditor.putInt("ACT_DOUBLE_CLICK_FEATURE_" + userId, 0);
            mEditor.remove("ACT_DOUBLE_CLICK_USER_ID_" + userId);
            mEditor.remove("ACT_DOUBLE_CLICK_FEATURE_ID_" + userId);
            mEditor.remove("ACT_DOUBLE_CLICK_FEATURE_NAME_" + userId);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public ActionClick getDoubleClick() {
        ActionClick actionClick = new ActionClick();
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Zeros and a null name come back when no double-click binding is stored for the
            // current user.
            actionClick.setAction(mSharedpreferences.getInt("ACT_DOUBLE_CLICK_FEATURE_" + userId, 0));
            actionClick.setUserId(mSharedpreferences.getInt("ACT_DOUBLE_CLICK_USER_ID_" + userId, 0));
            actionClick.setFeatureId(mSharedpreferences.getInt("ACT_DOUBLE_CLICK_FEATURE_ID_" + userId, 0));
            actionClick.setName(mSharedpreferences.getString("ACT_DOUBLE_CLICK_FEATURE_NAME_" + userId, null));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return actionClick;
    }

    /**
     * ********************************LongClick*****************************************
     */
    public boolean isExistLongClick() {
        boolean result = false;
        try {
            // Mirrors the simple and double click checks under the ACT_LONG_CLICK_ prefix, where a
            // set flag holds 3.
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            if (mSharedpreferences.getInt("ACT_LONG_CLICK_FEATURE_" + userId, 0) > 0)
                result = true;
            else {
                result = false;
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return result;
    }

    public void putLongClick(int featureId, String featureName) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Action code 3 identifies the long click.
            int actionname = 3;
            mEditor.putInt("ACT_LONG_CLICK_FEATURE_" + userId, actionname);
            mEditor.putInt("ACT_LONG_CLICK_USER_ID_" + userId, mSharedpreferences.getInt("USER_ID", 0));
            mEditor.putInt("ACT_LONG_CLICK_FEATURE_ID_" + userId, featureId);
            mEditor.putString("ACT_LONG_CLICK_FEATURE_NAME_" + userId, featureName);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public void removeLongClick() {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // As with the other gestures, the flag is zeroed and the remaining keys are deleted.
            mEditor.putInt("ACT_LONG_CLICK_FEATURE_" + userId, 0);
            mEditor.remove("ACT_LONG_CLICK_USER_ID_" + userId);
            mEditor.remove("ACT_LONG_CLICK_FEATURE_ID_" + userId);
            mEditor.remove("ACT_LONG_CLICK_FEATURE_NAME_" + userId);
            mEditor.commit();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public ActionClick getLongClick() {
        ActionClick actionClick = new ActionClick();
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Zeros and a null name come back when no long-click binding is stored for the current
            // user.
            actionClick.setAction(mSharedpreferences.getInt("ACT_LONG_CLICK_FEATURE_" + userId, 0));
            actionClick.setUserId(mSharedpreferences.getInt("ACT_LONG_CLICK_USER_ID_" + userId, 0));
            actionClick.setFeatureId(mSharedpreferences.getInt("ACT_LONG_CLICK_FEATURE_ID_" + userId, 0));
            actionClick.setName(mSharedpreferences.getString("ACT_LONG_CLICK_FEATURE_NAME_" + userId, null));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return actionClick;
    }

    // *********************** Contact *********************** //

    public void putListSmsContact(List<Contact> listSmsContact) {
        try {
            // The whole list is serialized by Gson into one JSON string under
            // LIST_SMS_CONTACT_<USER_ID>. A null list writes nothing and leaves the earlier list
            // stored, while an empty list is stored as [].
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            if (listSmsContact != null) {
                Gson gson = new Gson();
                String json = gson.toJson(listSmsContact);
                mEditor.putString("LIST_SMS_CONTACT_" + userId, json);
                mEditor.commit();
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public List<Contact> getListSmsContact() {
        List<Contact> listSmsContact = new ArrayList<>();
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            Gson gson = new Gson();
            // The empty ArrayList start value is overwritten: with no stored string, Gson's
            // fromJson(null, type) returns null, so a user with no saved SMS contacts gets null.
            // Only when parsing throws does the initial empty list come back.
            String json = mSharedpreferences.getString("LIST_SMS_CONTACT_" + userId, null);
            // The anonymous TypeToken subclass carries the generic type ArrayList<Contact>, so
            // Gson builds Contact objects rather than generic maps.
            Type type = new TypeToken<ArrayList<Contact>>() {
            }.getType();
            listSmsContact = gson.fromJson(json, type);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return listSmsContact;
    }

    public void putListCallContact(List<Contact> listCallContact) {
        try {
            // Same JSON scheme as putListSmsContact, stored under LIST_CALL_CONTACT_<USER_ID>; a
            // null list writes nothing.
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            if (listCallContact != null) {
                Gson gson = new Gson();
                String json = gson.toJson(listCallContact);
                mEditor.putString("LIST_CALL_CONTACT_" + userId, json);
                mEditor.commit();
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public List<Contact> getListCallContact() {
        List<Contact> listCallContact = new ArrayList<>();
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            Gson gson = new Gson();
            // A missing entry yields null from Gson rather than the initial empty list; the empty
            // list is returned only when reading or parsing throws.
            String json = mSharedpreferences.getString("LIST_CALL_CONTACT_" + userId, null);
            Type type = new TypeToken<ArrayList<Contact>>() {
            }.getType();
            listCallContact = gson.fromJson(json, type);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return listCallContact;
    }

    // *********************** checBoxLock *********************** //

    public void putCheckBoxLock(boolean checkBoxLock) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Stored per user under FEATURE_LOCK_<USER_ID>.
            mEditor.putBoolean("FEATURE_LOCK_" + userId, checkBoxLock);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public boolean getCheckBoxLock() {
        Boolean checkBoxLock = false;

        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Defaults to true when the user has no stored value, unlike the wipe setting, which
            // defaults to false; if reading throws, the initial false is returned.
            checkBoxLock = mSharedpreferences.getBoolean("FEATURE_LOCK_" + userId, true);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return checkBoxLock;
    }

    // *********************** checBoxWipe *********************** //

    public void putCheckBoxWipe(boolean checkBoxWipe) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            mEditor.putBoolean("FEATURE_WIPE_" + userId, checkBoxWipe);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public boolean getCheckBoxWipe() {

        Boolean checkbox = false;
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Defaults to false both when unset and when reading fails.
            checkbox = mSharedpreferences.getBoolean("FEATURE_WIPE_" + userId, false);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return checkbox;
    }

    // *********************** SmsText *********************** //

    public void putSmsText(String text) {
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // An empty string is not saved, so the previous text stays. A null text throws on
            // isEmpty(); the exception is caught and nothing is written.
            if (!text.isEmpty()) {
                mEditor.putString("FEATURE_SMS_TEXT_" + userId, text);
                mEditor.commit();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public String getSmsText() {
        String text = "";
        try {
            int userId = mSharedpreferences.getInt("USER_ID", 0);
            // Returns null, not "", when no text is stored for the current user; "" is returned
            // only if reading throws.
            text = mSharedpreferences.getString("FEATURE_SMS_TEXT_" + userId, null);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return text;
    }

    // *********************** monSherif *********************** //

    public void putMonSherif(boolean monSherif) {
        try {
            // Global setting, not keyed by user id.
            mEditor.putBoolean("MON_SHERIF", monSherif);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public boolean getMonSherif() {

        Boolean checkbox = false;
        try {
            // Defaults to false when unset.
            checkbox = mSharedpreferences.getBoolean("MON_SHERIF", false);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return checkbox;
    }

    // *********************** Popup *********************** //

    public void putPopup(boolean popup) {
        try {
            mEditor.putBoolean("POPUP_ENABLE", popup);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public boolean getPopup() {

        Boolean popup = false;
        try {
            // Defaults to true when unset, so popups count as enabled until putPopup(false) is
            // stored.
            popup = mSharedpreferences.getBoolean("POPUP_ENABLE", true);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return popup;
    }

    // *********************** Session *********************** //

    public void putSession(int session) {
        try {
            // Global session value, not keyed by user id; getSession reports 0 when none is
            // stored.
            mEditor.putInt("SESSION", session);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public int getSession() {
        int session = 0;
        try {

            session = mSharedpreferences.getInt("SESSION", 0);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return session;
    }

    // *********************** AlarmName *********************** //

    public String getAlarmName() {

        String alarmName = "";
        try {
            // The "" default means a missing key never yields null here.
            alarmName = mSharedpreferences.getString("ALARM_NAME", "");
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return alarmName;

    }

    public void putAlarmName(String alarmName) {
        try {
            // Passing null to putString removes the key in SharedPreferences, after which
            // getAlarmName returns "".
            mEditor.putString("ALARM_NAME", alarmName);
            mEditor.commit();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
