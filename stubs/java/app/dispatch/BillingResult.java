// Stand-in: Play Billing com.android.billingclient.api.BillingResult under part B's renamed name app.dispatch.BillingResult; plain value (response code + debug message), the library is not served.
package app.dispatch;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
