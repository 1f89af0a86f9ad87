// Stand-in: Play Billing com.android.billingclient.api.PurchasesUpdatedListener (the library is not served; the "unpaid" client app.dispatch.c_2 calls it).
package com.android.billingclient.api;

import app.dispatch.BillingResult;
import app.dispatch.ProductDetails;
import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
