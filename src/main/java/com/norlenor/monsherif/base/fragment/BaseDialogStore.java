package com.norlenor.monsherif.base.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.norlenor.monsherif.broadcast.DialogStoreReceiver;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.Calendar;

public abstract class BaseDialogStore extends DialogFragment {

    protected AlarmManager  mAlarmManager;
    protected PendingIntent mPendingIntent;

    protected void setRecurringAlarm(Context context) {
        try {
            mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, DialogStoreReceiver.class);
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this receiver with
            // request code 0. cancelAlarm therefore needs the one stored here.
            mPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only the hour changes; minutes and seconds keep their current values. At 15:20 the
            // first trigger is 14:20 today, which is already past. After that it repeats roughly
            // daily.
            calendar.set(Calendar.HOUR_OF_DAY, 14);
            mAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, mPendingIntent);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void cancelAlarm() {
        try {
            // Does nothing unless setRecurringAlarm ran on this instance.
            if (mAlarmManager != null) {
                mAlarmManager.cancel(mPendingIntent);
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
