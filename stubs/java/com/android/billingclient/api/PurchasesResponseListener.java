// Stand-in: Play Billing com.android.billingclient.api.PurchasesResponseListener (the library is not served; the "unpaid" client app.dispatch.c_2 calls it).
package com.android.billingclient.api;

import app.dispatch.BillingResult;
import app.dispatch.ProductDetails;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
