/*
 * Holds the key names for a single private SharedPreferences file, together with the handle and
 * editor on that file, for controllers that extend this class. init must run before
 * mSharedpreferences or mEditor is used, because both stay null until it does. The keys cover the
 * device, the auth token, the user profile and country, three gesture-to-feature mappings, and
 * assorted feature and popup flags.
 */
package com.norlenor.monsherif.base.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlenor.monsherif.base.controller.BaseController;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class BaseSharedPreferences extends BaseController {

    /**
     * Null until init succeeds.
     */
    protected SharedPreferences mSharedpreferences;

    /**
     * One editor is created in init and reused, so writes made through it gather until a subclass
     * applies or commits them.
     */
    protected SharedPreferences.Editor mEditor;

    /**
     * sharedpreferences name
     */
    protected final String SHARED_PREFS = "SHARED_PREFS";
    protected final String DEVICE_ADDRESS = "DEVICE_ADDRESS";
    protected final String DEVICE_NAME = "DEVICE_NAME";
    /**
     * The stored key contains a space rather than an underscore, and reads must use this exact
     * value to find what was written.
     */
    protected final String DEVICE_BATTERY = "DEVICE BATTERY";
    protected final String TOKEN_TYPE = "TOKEN_TYPE";
    protected final String TOKEN_ACCESS_TOKEN = "TOKEN_ACCESS_TOKEN";
    protected final String TOKEN_CLIENT = "TOKEN_CLIENT";
    protected final String TOKEN_UID = "TOKEN_UID";
    protected final String TOKEN_EXPIRY = "TOKEN_EXPIRY";
    protected final String USER_ID = "USER_ID";
    protected final String USER_FIRSTNAME = "USER_FIRSTNAME";
    protected final String USER_LASTNAME = "USER_LASTNAME";
    protected final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";
    protected final String COUNTRY_NAME = "COUNTRY_NAME";
    protected final String COUNTRY_CODE = "COUNTRY_CODE";
    protected final String COUNTRY_FLAG = "COUNTRY_FLAG";
    protected final String DIAL_CODE = "DIAL_CODE";
    protected final String USER_EMAIL = "USER_EMAIL";
    protected final String USER_GENDER = "USER_GENDER";
    protected final String USER_LANGUAGE = "USER_LANGUAGE";
    protected final String USER_BIRTHDAY = "USER_BIRTHDAY";
    protected final String USER_CALLS_CREDIT = "USER_CALLS_CREDIT";
    protected final String USER_SMS_CREDIT = "USER_SMS_CREDIT";


    /**
     * The simple, double and long click groups share the same four-part shape: a feature, a user
     * id, a feature id and a feature name for each gesture.
     */
    protected final String ACT_SIMPLE_CLICK_FEATURE = "ACT_SIMPLE_CLICK_FEATURE";
    protected final String ACT_SIMPLE_CLICK_USER_ID = "ACT_SIMPLE_CLICK_USER_ID";
    protected final String ACT_SIMPLE_CLICK_FEATURE_ID = "ACT_SIMPLE_CLICK_FEATURE_ID";
    protected final String ACT_SIMPLE_CLICK_FEATURE_NAME = "ACT_SIMPLE_CLICK_FEATURE_NAME";

    protected final String ACT_DOUBLE_CLICK_FEATURE = "ACT_DOUBLE_CLICK_FEATURE";
    protected final String ACT_DOUBLE_CLICK_USER_ID = "ACT_DOUBLE_CLICK_USER_ID";
    protected final String ACT_DOUBLE_CLICK_FEATURE_ID = "ACT_DOUBLE_CLICK_FEATURE_ID";
    protected final String ACT_DOUBLE_CLICK_FEATURE_NAME = "ACT_DOUBLE_CLICK_FEATURE_NAME";

    protected final String ACT_LONG_CLICK_FEATURE = "ACT_LONG_CLICK_FEATURE";
    protected final String ACT_LONG_CLICK_USER_ID = "ACT_LONG_CLICK_USER_ID";
    protected final String ACT_LONG_CLICK_FEATURE_ID = "ACT_LONG_CLICK_FEATURE_ID";
    protected final String ACT_LONG_CLICK_FEATURE_NAME = "ACT_LONG_CLICK_FEATURE_NAME";

    protected final String LIST_SMS_CONTACT = "LIST_SMS_CONTACT";
    protected final String LIST_CALL_CONTACT = "LIST_CALL_CONTACT";
    protected final String FEATURE_SMS_TEXT = "FEATURE_SMS_TEXT";
    protected final String FEATURE_LOCK = "FEATURE_LOCK";
    protected final String FEATURE_WIPE = "FEATURE_WIPE";
    protected final String MON_SHERIF = "MON_SHERIF";
    protected final String PROFILE_EDIT = "PROFILE_EDIT";
    protected final String POPUP_ENABLE = "POPUP_ENABLE";
    protected final String SESSION = "SESSION";
    protected final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
    protected final String POPUP_BATTERY = "POPUP_BATTERY";

    /**
     * These are public static, unlike the protected instance keys, so other code can use them
     * without an instance. DEVICE_NAME_DEFAULT has the same value as DEVICE_NAME_DEFAULT_SHR.
     */
    public static final String DEVICE_NAME_DEFAULT = "SHR";
    public static final String DEVICE_NAME_DEFAULT_NIU = "NIU";
    public static final String DEVICE_NAME_DEFAULT_RBO = "RBO";
    public static final String DEVICE_NAME_DEFAULT_SHR = "SHR";

    protected final String ALARM_NAME = "ALARM_NAME";

    /**
     * The context goes to BaseController, and init later reads it back as mContext to open the
     * file.
     */
    protected BaseSharedPreferences(Context context) {
        super(context);
    }

    // get the app's named sharedpreferences
    protected void init() {
        try {
            // MODE_PRIVATE limits the file to this app. Every instance opens the same file, so all
            // subclasses share one store.
            mSharedpreferences = mContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
            mEditor = mSharedpreferences.edit();
        } catch (Exception e) {
            // On failure both fields stay null.
            new ExceptionUtils(e);
        }
    }
}
