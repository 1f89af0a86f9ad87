// Stand-in: androidx NotificationCompat.Builder under part B's relocated name app.notify.NotificationBuilder; hands on to androidx.core.app.NotificationCompat.Builder.
package app.notify;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;

/**
 * Part B sets the builder's fields directly (notification = mNotification, for the small icon;
 * title, text, priority); build() copies them onto the real builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    /** mNotification (part B sets its icon) */
    public final Notification notification = new Notification();
    /** mContentTitle */
    public CharSequence title;
    /** mContentText */
    public CharSequence text;
    /** mPriority */
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength(text) */
    public static CharSequence clip(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag(mask, value) */
    public void setFlag(int mask, boolean value) {
        switch (mask) {
            case Notification.FLAG_AUTO_CANCEL:
                setAutoCancel(value);
                break;
            case Notification.FLAG_ONGOING_EVENT:
                setOngoing(value);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                setOnlyAlertOnce(value);
                break;
            case Notification.FLAG_LOCAL_ONLY:
                setLocalOnly(value);
                break;
            default:
                throw new IllegalArgumentException("flag " + mask);
        }
    }

    /**
     * setStyle(style). Part B passes an R8-merged class whose case here is BigTextStyle, with the
     * big text in its field content; a real NotificationCompat.Style is set as it is.
     */
    public void setStyle(Object style) {
        if (style instanceof NotificationCompat.Style) {
            setStyle((NotificationCompat.Style) style);
            return;
        }
        try {
            Field content = style.getClass().getField("content");
            setStyle(new NotificationCompat.BigTextStyle().bigText((CharSequence) content.get(style)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a notification style: " + style, e);
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(title);
        setContentText(text);
        setPriority(priority);
        return super.build();
    }
}
