/*
 * Takes an object, casts it to Throwable and passes it to a_2.z. The five shared instances differ
 * only in index, and every branch of accept does the same, so they are interchangeable.
 */
package app.contact.ui;

import io.sentry.config.a_2;
import tc.c_2;

/**
 * Reports the errors it receives.
 */
public final class ErrorConsumer implements c_2 {

    /**
     * Shared instance.
     */
    public static final ErrorConsumer LOGGER_0 = new ErrorConsumer(0);

    /**
     * Shared instance.
     */
    public static final ErrorConsumer LOGGER_1 = new ErrorConsumer(1);

    /**
     * Shared instance.
     */
    public static final ErrorConsumer LOGGER_2 = new ErrorConsumer(2);

    /**
     * Shared instance.
     */
    public static final ErrorConsumer LOGGER_3 = new ErrorConsumer(3);

    /**
     * Shared instance.
     */
    public static final ErrorConsumer LOGGER_4 = new ErrorConsumer(4);

    /**
     * Variant of this consumer.
     */
    public final int index;

    /**
     * Creates a new instance of consumer.
     *
     * @param index Variant of this consumer.
     */
    public ErrorConsumer(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void accept(Object o) {
        // Cases 0 to 3 and the default run identical code; index only selects which copy runs.
        switch (index) {
            case 0: {
                // A non-Throwable argument fails this cast with a ClassCastException that accept
                // does not catch; null passes the cast and reaches a_2.z.
                Throwable throwable = (Throwable) o;
                a_2.z(throwable);
                break;
            }

            case 1: {
                Throwable throwable = (Throwable) o;
                a_2.z(throwable);
                break;
            }

            case 2: {
                Throwable throwable = (Throwable) o;
                a_2.z(throwable);
                break;
            }

            case 3: {
                Throwable throwable = (Throwable) o;
                a_2.z(throwable);
                break;
            }

            default: {
                Throwable throwable = (Throwable) o;
                a_2.z(throwable);
                break;
            }
        }
    }
}
