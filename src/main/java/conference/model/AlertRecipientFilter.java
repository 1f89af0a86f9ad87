/*
 * Holds the fixed alert status strings new, escalated and handling.
 */
package conference.model;

public abstract class AlertRecipientFilter {
    public static final String[] STATUSES = {"new", "escalated", "handling"};
}
