// Stand-in: Play services' internal Handler subclass (a Handler on a given Looper) under part B's renamed name handlers.LooperHandler; hands on to android.os.Handler.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    /** (looper, kind): the kind only picks this constructor */
    public LooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
