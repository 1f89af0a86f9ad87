// Stand-in: Play Billing internal (result constants) under part B's renamed name app.dispatch.ConfigKey; the library is not served, defaultResult is the OK result of the "unpaid" stand-in.
package app.dispatch;

public final class ConfigKey {
    public static final BillingResult defaultResult = new BillingResult(0, "");

    private ConfigKey() {
    }
}
