// Stand-in for com.android.vending.billing.IInAppBillingService, which is normally generated from
// the store's AIDL file. The interface lists the calls BillingManager makes. The store's billing
// service cannot be reached here, so Stub.asInterface hands back a local service that always
// answers "billing unavailable": no SKU details, no buy intent, nothing consumed.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {

        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** A service living in this process is returned as is; any other binder (the store's,
         *  which cannot be talked to here) gets the local "billing unavailable" service. */
        public static IInAppBillingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new UnavailableService();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** Local service answering every call with BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE. */
    final class UnavailableService extends Stub {

        /** Play billing response code "billing unavailable". */
        static final int RESPONSE_BILLING_UNAVAILABLE = 3;
        static final String RESPONSE_CODE = "RESPONSE_CODE";

        /** RESPONSE_CODE is not 0, so no DETAILS_LIST is included. */
        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            return unavailable();
        }

        /** No BUY_INTENT pending intent: nothing can be bought. */
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return unavailable();
        }

        /** Nothing was bought, so nothing is consumed. */
        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return RESPONSE_BILLING_UNAVAILABLE;
        }

        private static Bundle unavailable() {
            Bundle bundle = new Bundle();
            bundle.putInt(RESPONSE_CODE, RESPONSE_BILLING_UNAVAILABLE);
            return bundle;
        }
    }
}
