// Stand-in: Play Billing BillingResult under part B's renamed name a3.i_2 (a = response code); the library is not served; it is an app.dispatch.BillingResult too.
package a3;

public final class i_2 extends app.dispatch.BillingResult {
    public final int a;

    public i_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
