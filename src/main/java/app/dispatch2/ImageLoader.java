// Part B own class (lost in the shrunk build), written from its one use (app/notification/MessageTask): an R8-merged
// class whose kind 4 is the notification's big-text style, the big text held in `content`; app.notify.NotificationBuilder
// .setStyle turns it into a NotificationCompat.BigTextStyle. No other kind is used.
package app.dispatch2;

public final class ImageLoader {
    public final int kind;
    /** the big text (kind 4) */
    public CharSequence content;

    /** (kind, marker): the boolean only picks this constructor */
    public ImageLoader(int kind, boolean marker) {
        this.kind = kind;
    }
}
