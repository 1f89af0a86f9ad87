/*
 * Immutable value holding one message's text, context, type, display duration and auto-hide flag.
 */
package app.notification;

import android.content.Context;

public final class MessageData {
    public final boolean autoHide;
    public final Context context;
    public final int duration;
    public final String text;
    public final MessageType type;

    // Duration defaults to 0; autoHide is set unless bit 0x10 of flags is set.
    public MessageData(String text, Context context, MessageType messageType, int flags)
    {
        // Example: flags 24 gives 24 & 16 = 16, so autoHide is false; flags 8 gives 0, so autoHide
        // is true.
        this(text, context, messageType, 0, (flags & 16) == 0);
    }

    /**
     * Stores each value as given, with no checks, so null text or context are kept.
     */
    public MessageData(String text, Context context, MessageType type, int duration, boolean autoHide) {
        this.text = text;
        this.context = context;
        this.type = type;
        this.duration = duration;
        this.autoHide = autoHide;
    }
}
