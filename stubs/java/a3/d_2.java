// Stand-in: Play Billing BillingClientStateListener under part B's renamed name a3.d_2 (d = onBillingSetupFinished, g = onBillingServiceDisconnected); the library is not served, app.dispatch.c_2.G calls it.
package a3;

public interface d_2 {
    void d(i_2 result);

    void g();
}
