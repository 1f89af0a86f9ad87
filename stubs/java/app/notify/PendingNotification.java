// Stand-in: androidx NotificationManagerCompat.NotifyTask under part B's relocated name app.notify.PendingNotification; hands on to android.app.NotificationManager (through SideChannelDispatcher).
package app.notify;

import android.app.Notification;

public class PendingNotification {

    public final String packageName;
    public final int id = 3345;
    public final String tag = null;
    public final Notification notification;

    public PendingNotification(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
