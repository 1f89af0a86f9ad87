package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onCancellation handlers that ContinuationCallback passes when it resumes a billing
 * connection wait ({@code resume(value) { }}): both do nothing with the cancellation cause.
 */
public final class EmergencyLocationEvent implements Function1<Throwable, Unit> {
    /** after the billing setup finished */
    public static final EmergencyLocationEvent CANCEL_AFTER_SETUP = new EmergencyLocationEvent(0);
    /** after the billing service disconnected */
    public static final EmergencyLocationEvent CANCEL_AFTER_DISCONNECT = new EmergencyLocationEvent(1);

    public final int kind;

    public EmergencyLocationEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
