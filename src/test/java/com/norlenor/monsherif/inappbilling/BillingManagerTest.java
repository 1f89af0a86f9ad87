package com.norlenor.monsherif.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlenor.monsherifv2.ui.login.LoginActivity;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfait;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfaitSms;
import com.norlenor.sherif.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppHost;

/** The recharge popups on the billing service: packs from the server, purchases refused while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private static final String PASSWORD = "secret-pass";

    /** A billing service that sells: set by this test only (the app's stand-in answers unpaid). */
    static final class PaidStore extends IInAppBillingService.Stub {
        final List<String> asked = new ArrayList<>();
        final List<String> bought = new ArrayList<>();
        final List<String> consumed = new ArrayList<>();

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            ArrayList<String> details = new ArrayList<>();
            for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
                asked.add(id);
                details.add("{\"productId\":\"" + id + "\",\"price\":\"2,99 €\",\"title\":\"Pack " + id
                        + "\",\"description\":\"\"}");
            }
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            bought.add(sku);
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                    new Intent("store.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            consumed.add(purchaseToken);
            return 0;
        }
    }

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
    }

    private static void bindBillingService(IBinder binder) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), binder);
    }

    private static void runUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void packsAskedOfTheStoreAreTheServersAndFillTheirPopups() throws Exception {
        PaidStore store = new PaidStore();
        bindBillingService(store);
        List<String> served = new ArrayList<>();
        for (JsonElement pack : AppHost.server().packages()) {
            served.add(pack.getAsJsonObject().get("store_package_id").getAsString());
        }

        Activity popup = Robolectric.buildActivity(PopupRechargerForfait.class).setup().get();
        Button buy = popup.findViewById(R.id.rechargerForfaitButton);
        runUntil(buy::isEnabled, 10);

        assertEquals(served, store.asked);
        assertEquals("Pack pack_calls_5", ((TextView) popup.findViewById(R.id.titleElementAchat)).getText().toString());
        assertEquals("2,99 € TTC", ((TextView) popup.findViewById(R.id.priceElement)).getText().toString());
        assertEquals("pack_sms_10", PopupRechargerForfaitSms.Companion.getMSkuDetails().getProduct_id());
    }

    @Test
    public void unpaidPurchaseIsRefused() throws Exception {
        bindBillingService(new Binder());
        int transactions = AppHost.server().transactions().size();

        Activity popup = Robolectric.buildActivity(PopupRechargerForfait.class).setup().get();
        Button buy = popup.findViewById(R.id.rechargerForfaitButton);
        runUntil(() -> false, 3);
        buy.performClick();
        BillingManager.getInstance().tryToPurchase("pack_calls_5");

        assertFalse(buy.isEnabled());
        assertNull(shadowOf(popup).getLastIntentSenderRequest());
        assertEquals(transactions, AppHost.server().transactions().size());
    }

    @Test
    public void paidPurchaseIsSentToTheServerWhichRaisesTheCredit() throws Exception {
        String email = "buyer" + System.nanoTime() + "@example.com";
        AppHost.server().addUser(email, PASSWORD, "Bea", "Buyer");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mailFieldForLogin)).setText(email);
        ((EditText) login.findViewById(R.id.passwordFieldForLogin)).setText(PASSWORD);
        login.findViewById(R.id.buttonLogin).performClick();
        AppHost.runUntilAppScreenStarted(login, 10);
        PaidStore store = new PaidStore();
        bindBillingService(store);

        Activity popup = Robolectric.buildActivity(PopupRechargerForfait.class).setup().get();
        Button buy = popup.findViewById(R.id.rechargerForfaitButton);
        runUntil(buy::isEnabled, 10);
        buy.performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(popup).getLastIntentSenderRequest();
        assertEquals(List.of("pack_calls_5"), store.bought);

        // The store's purchase screen answers.
        String token = "token-" + System.nanoTime();
        JSONObject purchase = new JSONObject().put("orderId", "GPA.1").put("packageName", popup.getPackageName())
                .put("productId", "pack_calls_5").put("purchaseState", 0).put("purchaseToken", token);
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString()).putExtra("INAPP_DATA_SIGNATURE", "signature");
        ReflectionHelpers.callInstanceMethod(Activity.class, popup, "onActivityResult",
                ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, data));
        runUntil(() -> sentToServer(token) != null, 15);

        assertEquals(List.of(token), store.consumed);
        assertEquals("pack_calls_5", sentToServer(token).get("product_id").getAsString());
        assertEquals(5, AppHost.server().userByEmail(email).get("calls_credit").getAsInt());
        assertEquals(0, AppHost.server().userByEmail(email).get("sms_credit").getAsInt());
    }

    private static JsonObject sentToServer(String token) {
        try {
            for (JsonObject transaction : AppHost.server().transactions()) {
                if (transaction.has("purchase_token") && token.equals(transaction.get("purchase_token").getAsString())) {
                    return transaction;
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
