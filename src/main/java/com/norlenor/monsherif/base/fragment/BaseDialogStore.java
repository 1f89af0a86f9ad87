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
            // The first trigger is the next 14:00; if that is already past today it moves to
            // tomorrow. After that it repeats roughly daily.
            calendar.set(Calendar.HOUR_OF_DAY, 14);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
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
