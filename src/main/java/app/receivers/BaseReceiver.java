package app.receivers;

import android.content.BroadcastReceiver;

/**
 * Base class for broadcast receivers.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    /**
     * Every receiver subclass inherits this code.
     */
    public static final int DEFAULT_CODE = 0;

}
