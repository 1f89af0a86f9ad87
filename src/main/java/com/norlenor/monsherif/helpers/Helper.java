/*
 * Static helpers that activities use for small Android tasks: hiding the soft keyboard, opening
 * the dialer, routing a feature title to its detail screen, checking whether a service is running,
 * capitalizing text, building a share chooser, reading the screen height and checking the SIM. The
 * methods share no state and can be called in any order. Most of them wrap their work in a try
 * block. Any exception there goes to a new ExceptionUtils, and the method then falls back to a
 * default: false, 0, an empty string, or nothing launched.
 */
package com.norlenor.monsherif.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.activities.feature.DetailLockActivity;
import com.norlenor.monsherif.activities.feature.DetailPictureActivity;
import com.norlenor.monsherif.activities.feature.DetailRecorderActivity;
import com.norlenor.monsherif.activities.feature.DetailVideoActivity;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity;

import java.util.ArrayList;
import java.util.List;

public class Helper {

    /**
     * Hides the keyboard for the window that holds the given view; the activity only supplies the
     * InputMethodManager. Flag 0 puts no restriction on how the keyboard was shown.
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        try {

            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // A null view has no window token, so the call is skipped instead of throwing.
            if (view != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Opens the dialer with the number filled in, since ACTION_DIAL does not place the call
     * itself. A null or empty number starts nothing.
     */
    public static void callNumber(Context context, String number){
        try {

            Intent intent = new Intent(Intent.ACTION_DIAL);

            if (number != null && !number.isEmpty()) {
                // Trimming drops the outer blanks, and Uri.encode escapes the rest so it cannot
                // break the tel: URI. For example, " 12 34 " becomes "tel:12%2034".
                intent.setData(Uri.parse("tel:" + Uri.encode(number.trim())));
                // Needed because the context may not be an Activity. Starting an activity from
                // such a context without this flag throws, and the error would only reach
                // ExceptionUtils.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    public static String buildE164Number(Context context, String phone, String userCountry){
        return "";
    }

    public static String buildNationamNumber(Context context, String phone, String userCountry){
        return "";
    }

    /**
     * Launches the detail screen whose localized title matches. Each branch rebuilds a Feature
     * from resources with a fixed id (1 to 8), a kind string, the title used twice, an explanation
     * text and a drawable id as a string. It passes the reminder flag, document position and
     * option along unchanged. The checks are separate if statements, so every matching title
     * starts its screen, and a title that matches none launches nothing.
     */
    public static void instanceDetailFeature(Activity activity, Feature feature, String title, int mPositionDocument, int option){
        try {

            boolean mReminder = true;
            String mTitle;

            // An explicit title wins and marks the launch as a reminder; otherwise the feature's
            // own title is used with reminder false, so the initial true is always overwritten. If
            // both title and feature are null, the exception goes to ExceptionUtils.
            if (title != null){
                mTitle = title;
                mReminder = true;

            } else {
                mTitle = feature.getTitle().toString();
                mReminder = false;
            }

            // Matching is exact and case-sensitive against the string for the current locale, so a
            // title stored under another language matches no branch.
            if (mTitle.equals(activity.getString(R.string.feature_sms_title)))
                FeatureSmsActivity.Companion.start(activity, new Feature(1,
                        activity.getString(R.string.kind_sms),
                        activity.getString(R.string.feature_sms_title),
                        activity.getString(R.string.feature_sms_title),
                        activity.getString(R.string.feature_sms_exp),
                        String.valueOf(R.drawable.sms)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_alarm_title)))
                DetailAlarmActivity.Companion.newInstance(activity, new Feature(2,
                        activity.getString(R.string.kind_alarm),
                        activity.getString(R.string.feature_alarm_title),
                        activity.getString(R.string.feature_alarm_title),
                        activity.getResources().getString(R.string.feature_alarm_exp),
                        String.valueOf(R.drawable.alarm)),
                        mReminder, mPositionDocument, option);

            // Call and voice call (below) open the same activity; only the Feature id (3 vs 8),
            // its kind and its texts tell them apart.
            if (mTitle.equals(activity.getString(R.string.feature_call_title)))
                FeatureCallActivity.Companion.start(activity, new Feature(3,
                        activity.getString(R.string.kind_call),
                        activity.getString(R.string.feature_call_title),
                        activity.getString(R.string.feature_call_title),
                        activity.getString(R.string.feature_call_exp),
                        String.valueOf(R.drawable.call)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_photo_title)))
                DetailPictureActivity.newInstance(activity, new Feature(4,
                        activity.getString(R.string.kind_picture),
                        activity.getString(R.string.feature_photo_title),
                        activity.getString(R.string.feature_photo_title),
                        activity.getString(R.string.feature_photo_exp),
                        String.valueOf(R.drawable.photograph)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_video_title)))
                DetailVideoActivity.newInstance(activity, new Feature(5,
                        activity.getString(R.string.kind_video),
                        activity.getString(R.string.feature_video_title),
                        activity.getString(R.string.feature_video_title),
                        activity.getString(R.string.feature_video_exp),
                        String.valueOf(R.drawable.movie)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_lock_phone_title)))
                DetailLockActivity.newInstance(activity, new Feature(6,
                        activity.getString(R.string.kind_lock),
                        activity.getString(R.string.feature_lock_phone_title),
                        activity.getString(R.string.feature_lock_phone_title),
                        activity.getString(R.string.feature_lock_phone_exp),
                        String.valueOf(R.drawable.block)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_dictaphone_title)))
                DetailRecorderActivity.newInstance(activity, new Feature(7,
                        activity.getString(R.string.kind_recorder),
                        activity.getString(R.string.feature_dictaphone_title),
                        activity.getString(R.string.feature_dictaphone_title),
                        activity.getString(R.string.feature_dictaphone_exp),
                        String.valueOf(R.drawable.record)),
                        mReminder, mPositionDocument, option);

            if (mTitle.equals(activity.getString(R.string.feature_voice_call_title)))
                FeatureCallActivity.Companion.start(activity, new Feature(8,
                        activity.getString(R.string.kind_voice_call),
                        activity.getString(R.string.feature_voice_call_title),
                        activity.getString(R.string.feature_voice_call_title),
                        activity.getString(R.string.feature_voice_call_exp),
                        String.valueOf(R.drawable.call)),
                        mReminder, mPositionDocument, option);

        } catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * Walks the running services and compares fully qualified class names; Integer.MAX_VALUE asks
     * for every entry. Since Android 8.0 this API reports only the caller's own services, so
     * services of other apps are not found. Errors give false.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        try {

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }

        return false;
    }

    /**
     * Capitalizes only the first character, so "alarm" gives "Alarm" and "sMS" gives "SMS". An
     * empty or null value throws inside the try, so the result stays "".
     */
    public static String uppercaseFirstLetter(String mValue){
      String mLastValue = "";
        try {

           StringBuilder mStringBuilder = new StringBuilder(mValue);
           mStringBuilder.setCharAt(0, Character.toUpperCase(mStringBuilder.charAt(0)));

           mLastValue = mStringBuilder.toString();

       } catch (Exception e) {
            new ExceptionUtils(e);
       }
       return mLastValue;
    }

    /**
     * Opens a chooser whose default target is a message/rfc822 intent carrying the given subject
     * and text. Apps that handle plain-text sending are listed. Those whose package name contains
     * certain substrings are added as extra entries, each aimed at its exact component and labeled
     * with the app's name and icon. The subject parameter only reaches the rfc822 intents.
     */
    public static void share(Activity activity, String chooserTitle, String subject, String value){
        try {

            String tempString = "";
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share content");
            intent.putExtra(Intent.EXTRA_TEXT, value);

            // This intent only serves to list the apps that accept plain-text ACTION_SEND; it is
            // never started itself.
            List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();

            Intent email = new Intent();
            email.setAction(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            email.putExtra(Intent.EXTRA_TEXT, value);
            email.setType("message/rfc822");

            for (int i = 0; i < resInfo.size(); i++) {

                // Extract the label, append it, and repackage it in a LabeledIntent
                ResolveInfo ri = resInfo.get(i);
                tempString = ri.activityInfo.packageName;

                // This branch comes first, so a matching package only pins the email intent to
                // that package and gets no extra entry.
                if(tempString.contains("android.email"))    {
                    email.setPackage(tempString);
                } else if(tempString.contains("twitter") ||
                        tempString.contains("facebook") ||
                        tempString.contains("mms") || tempString.contains("android.gm")) {
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName(tempString, ri.activityInfo.name));
                    intent2.setAction(Intent.ACTION_SEND);
                    intent2.setType("text/plain");

                    if(tempString.contains("twitter")) {
                        intent2.putExtra(Intent.EXTRA_TEXT, value);
                    } else if(tempString.contains("facebook")) {
                        intent2.putExtra(Intent.EXTRA_TEXT, value);
                    } else if(tempString.contains("mms")) {
                        intent2.putExtra(Intent.EXTRA_TEXT, value);
                    } else if(tempString.contains("android.gm")) {
                        intent2.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent2.putExtra(Intent.EXTRA_TEXT, value);
                        intent2.setType("message/rfc822");
                    }

                    // The package name is the source package for the label, and ri.icon is the
                    // icon resource of the resolved entry.
                    intentList.add(new LabeledIntent(intent2, tempString, ri.loadLabel(activity.getPackageManager()), ri.icon));
                }
            }
            // These entries appear in the chooser next to the apps resolved for the email intent;
            // an empty array leaves only those apps.
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            Intent openInChooser = Intent.createChooser(email, chooserTitle);
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            activity.startActivity(openInChooser);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Height in pixels of the display size reported to the app, which can leave out system bars.
     * Returns 0 if any step fails.
     */
    public static int getHeightScreen(Activity activity){
      int mHeight = 0;
      try {

          WindowManager wm = activity.getWindowManager();
          Display display = wm.getDefaultDisplay();
          Point size = new Point();

          display.getSize(size);
          mHeight = size.y;

      } catch (Exception e){
          new ExceptionUtils(e);
      }
        return mHeight;
    }

    /**
     * Any state other than SIM_STATE_ABSENT counts as present, so SIM_STATE_UNKNOWN or a SIM
     * waiting for its PIN give true. Errors give false.
     */
    public static boolean isSimSupport(Context context) {
        Boolean isSimSupport = false;
        try {

            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

            if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                isSimSupport = true;
            } else {
                isSimSupport = false;
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }

        return isSimSupport;
    }
}
