/*
 * Consumes errors from reactive streams. Kind 0 prints the stack trace, while kinds 1 and 2 both
 * hand the throwable to io.sentry.config.a_2.z; the three shared instances cover these kinds.
 */
package app.calvitor;

import kotlinsupport.NullChecks;
import rxfunctions.Consumer;

public final class ErrorConsumer implements Consumer {
    
    public static final ErrorConsumer PRINTING = new ErrorConsumer(0);
    public static final ErrorConsumer REPORTING = new ErrorConsumer(1);
    public static final ErrorConsumer REPORTING_DEFAULT = new ErrorConsumer(2);

    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    final public void accept(Object o) {
        // Each branch checks for null first, so a null error throws before any handling, and any
        // kind other than 0 or 1 takes the same path as 1.
        switch (kind) {
            
            case 0:
                Throwable th = (Throwable) o;
                NullChecks.checkNotNullParameter(th, "it");
                th.printStackTrace();
                break;
                
            case 1:
                Throwable th2 = (Throwable) o;
                NullChecks.checkNotNullParameter(th2, "it");
                io.sentry.config.a_2.z(th2);
                break;
                
            default:
                Throwable th3 = (Throwable) o;
                NullChecks.checkNotNullParameter(th3, "it");
                io.sentry.config.a_2.z(th3);
                break;
        }
    }
}
