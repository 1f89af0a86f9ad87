// Stand-in: androidx NotificationManagerCompat under part B's relocated name app.notify.NotificationSender; hands on to android.app.NotificationManager (NotificationManagerCompat's own path).
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationSender {

    /** sLock */
    public static final Object lock = new Object();
    /** sSideChannelManager */
    public static SideChannelDispatcher sideChannel;

    /** mNotificationManager */
    public final NotificationManager manager;

    public NotificationSender(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
