// Stand-in: androidx NotificationManagerCompat.SideChannelManager under part B's relocated name app.notify.SideChannelDispatcher; hands on to android.app.NotificationManager.
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The side channel (side-channel notification listeners, pre-API-19 builders) has no service to
 * bind to here, so a queued notification is posted through the NotificationManager.
 */
public class SideChannelDispatcher {

    /** mHandler */
    public final Handler handler;

    public SideChannelDispatcher(final Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.handler = new Handler(thread.getLooper(), msg -> {
            if (msg.what == 0 && msg.obj instanceof PendingNotification) {
                PendingNotification task = (PendingNotification) msg.obj;
                manager.notify(task.tag, task.id, task.notification);
                return true;
            }
            return false;
        });
    }
}
