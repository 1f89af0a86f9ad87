package com.norlenor.monsherif.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.view.MainActivity;

public class NotificationUtils {

    /**
     * Posting again with the same pId replaces the notification shown under that id;
     * hideNotification removes it.
     */
    public static void displayNotification(Context pContext, String pTitle, String pMessage, int pId) {

        try {
            // Init notification
            NotificationCompat.Builder yBuilder = new NotificationCompat.Builder(pContext)
                    .setSmallIcon(R.drawable.home_ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(pMessage);

            // Intent opening the main activity
            Intent yResultIntent = new Intent(pContext, MainActivity.class);

            // Create back stack
            TaskStackBuilder yStackBuilder = TaskStackBuilder.create(pContext);

            // Adds the Intent that starts the Activity to the top of the stack
            yStackBuilder.addParentStack(MainActivity.class);
            // addParentStack, just above, puts the manifest parents of Main beneath it, so Back
            // from the notification leads through them.
            yStackBuilder.addNextIntent(yResultIntent);

            // Set intent for notification listener
            PendingIntent yResultPendingIntent = yStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent. Each call updates it rather than creating another.
            yBuilder.setContentIntent(yResultPendingIntent);

            // Call the notification
            NotificationManager mNotificationManager = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // The id allows you to update the notification later on.
            mNotificationManager.notify(pId, yBuilder.build());

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * pId must match the id given to displayNotification.
     */
    public static void hideNotification(Context pContext, int pId) {

        try {
            NotificationManager nMgr = (NotificationManager) pContext.getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancel(pId);
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

}
