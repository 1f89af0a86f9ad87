/*
 * Singleton that runs in-app purchases through the Play Store billing service
 * (IInAppBillingService, API version 3) and reports them to the app's backend. setActivity must
 * come first, because every call that binds, launches or reaches AppManager goes through the
 * stored Activity, and Initialize then binds the service. availableForPurchase sets API to 1; a
 * 200 reply lists Package objects, whose store ids are queried by getSkuDetails on a worker thread
 * and handed to two popups. A list click runs tryToPurchase, and the host forwards the result to
 * onActivityResult, which sets API to 2, consumes the purchase and, 3 seconds later, sends it to
 * the backend with the fields from onBody. The shared API field decides which branch
 * onStatusResponse and onBody take, so only one flow can be tracked at a time.
 */
package com.norlenor.monsherif.inappbilling;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.norlenor.monsherif.adapters.VoiceCallAdapter;
import com.norlenor.monsherif.interfaces.RetrofitResponse;
import com.norlenor.monsherif.modals.app.SkuDetail;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.LogUtils;
import com.norlenor.monsherifv2.lib.EventBusMessages;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfait;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfaitSms;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

public class BillingManager implements RetrofitResponse {

    /**
     * Log tag used by onComplete and onFailureResponse.
     */
    public static final String TAG = BillingManager.class.getSimpleName();

    /**
     * Created eagerly, so activity stays null until setActivity is called, and any method that
     * uses it before then throws inside its try and is passed to ExceptionUtils.
     */
    private static BillingManager ourInstance = new BillingManager();
    /**
     * Null until onServiceConnected runs, which happens some time after Initialize, and reset to
     * null on disconnect; a call made while it is null fails with an exception that the
     * surrounding catch swallows.
     */
    IInAppBillingService mService;
    protected RecyclerView mRvInAppPurchase;
    protected VoiceCallAdapter mVoiceCallAdapter;
    private Activity activity;
    /**
     * Filled from the result Intent in onActivityResult; mPurchaseData and mDataSignature are read
     * again later by onBody when the transaction body is built.
     */
    private int mResponseCode;
    private String mPurchaseData;
    private String mDataSignature;

    /**
     * JSON keys read from the purchase data, both for consumption and for the backend body.
     */
    private static final String mOrderId = "orderId";
    private static final String mPackageName = "packageName";
    private static final String mProductId = "productId";
    private static final String mPurchaseTime = "purchaseTime";
    private static final String mPurchaseState = "purchaseState";
    private static final String mDeveloperPayload = "developerPayload";
    private static final String mPurchaseToken = "purchaseToken";

    public static BillingManager getInstance() {
        return ourInstance;
    }

    private BillingManager() { }

    /**
     * Tracks the binding: the binder is wrapped into the AIDL proxy on connect and dropped on
     * disconnect.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            try {

                mService = IInAppBillingService.Stub.asInterface(service);

            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }
    };
    /**
     * Binding is asynchronous: mService is only usable after onServiceConnected fires, and
     * BIND_AUTO_CREATE starts the service if needed.
     */
    public void Initialize() {
        try {

            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Restricts the intent to the Play Store package so that bindService gets an explicit
            // target.
            serviceIntent.setPackage("com.android.vending");
            activity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    /**
     * Stores the list and adapter; initAdapter later replaces the adapter and needs
     * mRvInAppPurchase set here first.
     */
    public void init(RecyclerView recyclerView, VoiceCallAdapter voiceCallAdapter) {
        try {

            mRvInAppPurchase = recyclerView;
            mVoiceCallAdapter = voiceCallAdapter;

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }


    public void tryToPurchase(String productId) {
        try {

            // Asks the service for a purchase intent for one "inapp" product, with the fixed
            // developer payload as the last argument.
            Bundle buyIntentBundle = mService.getBuyIntent(3, activity.getPackageName(), productId, "inapp", "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

            // The bundle has no BUY_INTENT when the service refuses the request, and then nothing
            // is shown.
            if (pendingIntent == null) return;

            // Request code 1001 must match the check in onActivityResult; the three zeros are the
            // flags mask, flags values and extra flags.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /* Builds the adapter listing the purchasable products; a click starts the purchase
     */
    public void initAdapter(ArrayList<SkuDetail> skuDetails) {
        try {

            // Each click calls back into this same singleton, so the purchase uses the activity
            // that is current at click time.
            mVoiceCallAdapter = new VoiceCallAdapter(activity, skuDetails, new VoiceCallAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SkuDetail skuDetail, View view) {
                    BillingManager.getInstance().tryToPurchase(skuDetail.getProduct_id());
                }
            });

            // Set Adapter of the recyclerView
            mRvInAppPurchase.setAdapter(mVoiceCallAdapter);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Skips unbinding when the service never connected or has disconnected.
     */
    public void unbindService() {
        try {
            if (mService != null) {
                activity.unbindService(mServiceConn);
            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    /**
     * Must run before Initialize, availableForPurchase and purchases; the activity is also what
     * receives the purchase result.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The host activity must forward its own onActivityResult here; other request codes are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1001) {

            try {

                // The extras are stored before resultCode is checked; a missing response code
                // reads as 0.
                mResponseCode = data.getIntExtra("RESPONSE_CODE", 0);
                mPurchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                mDataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                if (resultCode == Activity.RESULT_OK) {

                    // Switches onBody to building the transaction body and onStatusResponse to the
                    // profile refresh branch.
                    API = 2;

                    // A null or malformed purchase string throws here, and the catch at the end
                    // skips consumption.
                    JSONObject jsonObject = new JSONObject(mPurchaseData);
                    jsonObject.optString(mProductId);
                    final String packageName = jsonObject.optString(mPackageName);
                    final String purchaseToken = jsonObject.optString(mPurchaseToken);

                    // Consume the product to be bought Again
                    new Thread() {

                        @Override
                        public void run() {

                            try {

                                // The binder call runs on this worker thread rather than on the UI
                                // thread, using the package name and token parsed above.
                                mService.consumePurchase(3, packageName, purchaseToken);

                                // WAIT 3 Seconds to update the server
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            // Runs on the main looper 3000 ms after consumption;
                                            // the request body comes from onBody with API equal to
                                            // 2, and any failure here is dropped silently.
                                            AppManager.getInstance(activity.getApplication()).getInAppPurchaseRetrofitController().inAppPurchase(BillingManager.this, 2);

                                        } catch (Exception ignored) { }
                                    }
                                }, 3000);

                            } catch (Exception e) {
                                new ExceptionUtils(e);
                            }

                        }

                    }.start();

                }

            } catch (Exception e) {
                new ExceptionUtils(e);
            }

        }

    }

    /**
     * querySkus must carry the product ids under ITEM_ID_LIST, as onStatusResponse builds it.
     */
    public void getSkuDetails(final Bundle querySkus) {
        try {

            final ArrayList<SkuDetail> details = new ArrayList<SkuDetail>();

            new Thread() {

                @Override
                public void run() {

                    try {

                        // The service is queried from a new thread, so the popups receive their
                        // data asynchronously, through EventBus.
                        Bundle skuDetails = mService.getSkuDetails(3, activity.getApplication().getPackageName(), "inapp", querySkus);

                        int response = skuDetails.getInt("RESPONSE_CODE");

                        // 0 is the billing OK code; any other code leaves the popups unchanged.
                        if (response == 0) {

                            ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

                            // A missing DETAILS_LIST throws here, and getString below throws on a
                            // missing key, which stops the loop for the remaining products.
                            for (String thisResponse : responseList) {
                                JSONObject object = new JSONObject(thisResponse);

                                String sku = object.getString("productId");
                                String price = object.getString("price");
                                String title = object.getString("title");
                                String description = object.getString("description");

                                SkuDetail skuDetail = new SkuDetail();
                                skuDetail.setProduct_id(sku);
                                skuDetail.setPrice(price);
                                skuDetail.setTitle(title);
                                skuDetail.setDescription(description);

                                details.add(skuDetail);

                                // Case-insensitive match, so for example "credit_SMS_10" goes to
                                // the SMS popup and "credit_call_10" to the call popup; each match
                                // overwrites the popup's previous SkuDetail and posts one event.
                                if (sku.toLowerCase().contains("sms")) {
                                    PopupRechargerForfaitSms.Companion.setMSkuDetails(skuDetail);
                                    EventBus.getDefault().post(new EventBusMessages.Companion.EventBusOnSkuDetailsSetForSms());
                                } else {
                                    PopupRechargerForfait.Companion.setMSkuDetails(skuDetail);
                                    EventBus.getDefault().post(new EventBusMessages.Companion.EventBusOnSkuDetailsSetForCall());
                                }


                            }

                        }

                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }

                }

            }.start();

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * 0 until availableForPurchase sets it to 1; a successful purchase result sets it to 2.
     */
    private int API;

    @Override
    public void onComplete(String TAG_API) {
        try {

            LogUtils.i(BillingManager.TAG, TAG_API);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onStatusResponse(Response response) {
        try {

            // Non-200 replies are ignored.
            if (response.code() == 200) {

                if (API == 1) {

                    // Unchecked cast: with API at 1 the body is taken to be the Package list that
                    // InAppPurchaseService.packages declares.
                    ArrayList<com.norlenor.monsherif.modals.app.Package> incoming = (ArrayList<com.norlenor.monsherif.modals.app.Package>) response.body();

                    Bundle querySku = new Bundle();
                    ArrayList<String> sku = new ArrayList<>();

                    // For example, packages with store ids "a" and "b" yield ITEM_ID_LIST ["a",
                    // "b"].
                    for (int i = 0; i < incoming.size(); i++) {
                        sku.add(incoming.get(i).getStore_package_id());
                    }

                    querySku.putStringArrayList("ITEM_ID_LIST", sku);
                    getSkuDetails(querySku);

                } else if (API == 2) {

                    // Once the transaction is accepted, the profile is re-requested with this
                    // object as the callback and 3 as the tag argument.
                    AppManager.getInstance(activity.getApplication()).getProfileRetrofitController().authProfile(BillingManager.this, 3);

                }

            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onFailureResponse(String TAG_API) {
        try {

            LogUtils.i(BillingManager.TAG, TAG_API);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public HashMap onBody() {
        // Returns an empty map unless API is 2; optString puts "" for any key missing from the
        // purchase data.
        HashMap<String, String> hashMap = new HashMap<String, String>();

        try {

            if (API == 2) {

                JSONObject jsonObject = new JSONObject(mPurchaseData);

                hashMap.put("order_id", jsonObject.optString(mOrderId));
                hashMap.put("package_name", jsonObject.optString(mPackageName));
                hashMap.put("product_id", jsonObject.optString(mProductId));
                hashMap.put("purchase_time", jsonObject.optString(mPurchaseTime));
                hashMap.put("purchase_state", jsonObject.optString(mPurchaseState));
                hashMap.put("developer_payload", jsonObject.optString(mDeveloperPayload));
                hashMap.put("purchase_token", jsonObject.optString(mPurchaseToken));
                hashMap.put("signature", mDataSignature);

            }

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

        return hashMap;
    }

    public void availableForPurchase() {
        try {

            // Must be set before the request so that the reply takes the package-list branch.
            API = 1;
            AppManager.getInstance(activity.getApplication()).getInAppPurchaseRetrofitController().inAppPurchase(BillingManager.this, 1);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

}
