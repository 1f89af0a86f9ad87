// Stand-in: joda-time DateTimeUtils state under part B's renamed name time.TimeUtils (reference = its AtomicReference, which part B only reads, beside System.currentTimeMillis()); a plain holder.
package time;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeUtils {
    public static final AtomicReference<Object> reference = new AtomicReference<>();

    private TimeUtils() {
    }
}
