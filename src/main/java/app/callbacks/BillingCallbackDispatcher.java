/*
 * Routes callbacks by a type code fixed at construction: each interface method switches on type,
 * so one instance answers only the branch its code selects. Two static handlers turn billing
 * results into state. handlePurchasesUpdated offers a Boolean to BillingManager.signal, and
 * handlePurchaseQuery passes a subscription state to BillingManager.purchaseState. Both hand
 * unacknowledged purchases to BillingManager.acknowledgePurchase with a FunctionDispatcher whose
 * code picks the follow-up. parseKey rebuilds a CMAC key for code 22 and an HMAC key for any other
 * code, building the parameters first and then the key from those parameters, the key bytes and
 * the id requirement.
 */
package app.callbacks;

import android.window.OnBackInvokedDispatcher;

import app.builders.HmacParametersBuilder;
import app.builders.KeyBuilder;
import kotlin.Result.Failure;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.r0_2;
import app.crypto.CryptoKey;
import app.crypto.mac.CmacParameters;
import app.crypto.mac.CmacVariants;
import app.crypto.mac.HmacEnums;
import app.crypto.mac.HmacParameters;
import app.crypto.mac.MacConstants;
import app.crypto.proto.AesCmacKeyProto;
import app.crypto.proto.HmacKeyProto;
import app.crypto.proto.PrefixTypeProto;
import app.crypto.serialization.KeyParserFunction;
import app.crypto.serialization.SerializedKey;
import app.bytes.ByteData;
import app.dispatch.BillingResult;
import app.events.EventListener;
import app.events.ListenerCall;
import app.events.ListenerEvent;
import app.holders.TaggedValue;
import app.model.ModelHelper;
import app.util.AppUtils;

import com.android.billingclient.api.Purchase;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import app.gson.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import io.sentry.t1_2;
import io.sentry.u5_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// One instance per callback; the type code selects which behaviour runs.
public final class BillingCallbackDispatcher implements ObjectConstructor, ListenerCall, KeyParserFunction, t1_2, io.sentry.util.d_2 {
    /**
     * Chosen once by the constructor; each switch below reads it, and codes a switch does not list
     * fall to its default branch.
     */
    public final int type;

    public BillingCallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * A plain cast with no check first, so any object that is not an OnBackInvokedDispatcher
     * raises ClassCastException.
     */
    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    /**
     * Offers one Boolean to signal on every path except the unacknowledged one, where
     * FunctionDispatcher(1) offers it later from the acknowledgement result and then reconnects.
     */
    public static void handlePurchasesUpdated(BillingResult result, List purchases) {
        BillingManager instance = BillingManager.INSTANCE;
        Channel signal = BillingManager.signal;
        int responseCode = result.responseCode;
        // Any non-zero response code, whatever its value, offers FALSE and returns before the
        // purchase list is read.
        if (responseCode != 0) {
            if (responseCode != 1) {
                signal.offer(Boolean.FALSE);
                return;
            }
            signal.offer(Boolean.FALSE);
            return;
        }
        // Picks the first purchase whose a() list contains the monthly premium string; a null list
        // or no match leaves purchase null and ends in FALSE.
        Purchase purchase = null;
        if (purchases != null) {
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase candidate = (Purchase) iterator.next();
                if (candidate.a().contains("sub_premium_monthly_monsherif")) {
                    purchase = candidate;
                    break;
                }
            }
        }
        if (purchase != null) {
            JSONObject json = purchase.c;
            // A missing purchaseState reads as 1 and a missing acknowledged flag as true, so an
            // entry with neither key passes both checks and offers TRUE; state 4 skips to FALSE.
            if (json.optInt("purchaseState", 1) != 4) {
                if (!json.optBoolean("acknowledged", true)) {
                    BillingManager.acknowledgePurchase(purchase, (kotlin.jvm.functions.Function1) new FunctionDispatcher(1));
                    return;
                }
                // Already acknowledged: TRUE is offered before reconnect is called.
                signal.offer(Boolean.TRUE);
                BillingManager.reconnect();
                return;
            }
        }
        signal.offer(Boolean.FALSE);
    }

    /**
     * Passes UnknownSubscriptionState on a non-zero response code, InactiveSubscriptionState when
     * no purchase has a state other than 4, and otherwise an ActiveSubscriptionState built from
     * the first such purchase.
     */
    public static void handlePurchaseQuery(BillingResult res, List purchases) {
        r0_2 purchaseState = BillingManager.purchaseState;
        if (res.responseCode != 0) {
            purchaseState.i(null, UnknownSubscriptionState.INSTANCE);
            return;
        }
        // The caller must pass a non-null list, since iterator() is called on it directly. The
        // loop stops at the first element whose purchaseState is not 4 (missing counts as 1); for
        // example states [4, 1, 0] select the second entry, while an empty list or [4, 4] leaves
        // next null.
        Iterator iterator = purchases.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((Purchase) next).c.optInt("purchaseState", 1) == 4);
        Purchase activePurchase = (Purchase) next;
        if (activePurchase == null) {
            purchaseState.i(null, InactiveSubscriptionState.INSTANCE);
            return;
        }
        Object suspendedResult;
        try {
            suspendedResult = activePurchase.c.optBoolean("suspended");
        } catch (Throwable e) {
            suspendedResult = td.g.failure(e);
        }
        // A Failure result falls back to false, so suspended is false whenever the read fails or
        // the key is absent.
        boolean suspended = (Boolean) (suspendedResult instanceof Failure ? Boolean.FALSE : suspendedResult);
        ArrayList list = activePurchase.a();
        JSONObject jSONObject = activePurchase.c;
        // Prefers the token key and falls back to the purchaseToken key when token is absent.
        String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        long purchaseTime = activePurchase.c.optLong("purchaseTime");
        boolean acknowledged = activePurchase.c.optBoolean("acknowledged", true);
        boolean autoRenewing = activePurchase.c.optBoolean("autoRenewing");
        ActiveSubscriptionState activeSubscriptionState = new ActiveSubscriptionState(list, token, purchaseTime, acknowledged, autoRenewing, suspended);
        // The state is passed on before acknowledgement starts, so it carries acknowledged false
        // for an unacknowledged purchase; FunctionDispatcher(0) then reconnects only when the
        // acknowledgement callback receives true.
        purchaseState.i(null, activeSubscriptionState);
        if (!activePurchase.c.optBoolean("acknowledged", true)) {
            BillingManager instance = BillingManager.INSTANCE;
            BillingManager.acknowledgePurchase(activePurchase, (kotlin.jvm.functions.Function1) new FunctionDispatcher(0));
        }
    }

    /**
     * Codes 14 to 17 map to handleEvent, processEvent, finishEvent and reset in that order; any
     * other code calls clear. The flag argument is not read.
     */
    @Override
    public void invoke(EventListener listener, ListenerEvent event, boolean flag) {
        switch (this.type) {
            case 14:
                listener.handleEvent(event);
                return;
            case 15:
                listener.processEvent(event);
                return;
            case 16:
                listener.finishEvent(event);
                return;
            case 17:
                listener.reset();
                return;
            default:
                listener.clear();
                return;
        }
    }

    /**
     * Code 22 parses an AES-CMAC key and every other code an HMAC key. A wrong type URL throws
     * IllegalArgumentException before the try, so it is not turned into GeneralSecurityException,
     * whereas IllegalArgumentException or c0_2 raised inside the try is rethrown as
     * GeneralSecurityException without the cause.
     */
    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        switch (this.type) {
            case 22:
                if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AesCmacKeyProto protoKey = AesCmacKeyProto.parseFrom(
                            (com.google.crypto.tink.shaded.protobuf.i_2) serialization.value,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    // This GeneralSecurityException is not matched by the catch below, so its
                    // message reaches the caller unchanged.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    KeyBuilder parametersBuilder = new KeyBuilder(12, false);
                    parametersBuilder.first = null;
                    parametersBuilder.second = null;
                    parametersBuilder.third = MacConstants.DEFAULT_CMAC_VARIANT;
                    // Key size comes from the length of the stored key bytes, so a 32-byte key
                    // value yields key size 32.
                    parametersBuilder.setKeySizeBytes(protoKey.getKeyValue().size());
                    int tagSize = protoKey.getParams().getTagSize();
                    // Tag sizes from 10 to 16 inclusive pass; for example 9 or 17 throws here.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(ModelHelper.concat(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    parametersBuilder.second = tagSize;
                    // The default variant set above is replaced by the one derived from the
                    // serialization's output prefix type before building.
                    parametersBuilder.third = CmacVariants.fromPrefixType((PrefixTypeProto) serialization.outputPrefixType);
                    CmacParameters parameters = parametersBuilder.buildCmacParameters();
                    // The key is built from the finished parameters, the key bytes wrapped in a
                    // TaggedValue, and the serialization's id requirement cast to Integer.
                    KeyBuilder keyBuilder = new KeyBuilder(11, false);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = parameters;
                    byte[] keyBytes = protoKey.getKeyValue().f();
                    keyBuilder.second = new TaggedValue(13, ByteData.wrap(keyBytes));
                    keyBuilder.third = (Integer) serialization.idRequirement;
                    return keyBuilder.buildCmacKey();
                } catch (c0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            default:
                if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto protoKey = HmacKeyProto.parseFrom(
                            (com.google.crypto.tink.shaded.protobuf.i_2) serialization.value,
                            com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Unlike the CMAC branch, tag size and hash type are not range-checked here
                    // and are left to build(); if it throws IllegalArgumentException, the catch
                    // turns that into GeneralSecurityException.
                    HmacParametersBuilder parametersBuilder = new HmacParametersBuilder(7, false);
                    parametersBuilder.first = null;
                    parametersBuilder.second = null;
                    parametersBuilder.third = null;
                    parametersBuilder.fourth = MacConstants.DEFAULT_HMAC_VARIANT;
                    parametersBuilder.first = protoKey.getKeyValue().size();
                    parametersBuilder.second = protoKey.getParams().getTagSize();
                    parametersBuilder.third = HmacEnums.toHashType(protoKey.getParams().getHash());
                    parametersBuilder.fourth = HmacEnums.toVariant((PrefixTypeProto) serialization.outputPrefixType);
                    HmacParameters parameters = parametersBuilder.build();
                    KeyBuilder keyBuilder = new KeyBuilder(13, false);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = parameters;
                    byte[] keyBytes = protoKey.getKeyValue().f();
                    keyBuilder.second = new TaggedValue(13, ByteData.wrap(keyBytes));
                    keyBuilder.third = (Integer) serialization.idRequirement;
                    return keyBuilder.buildHmacKey();
                } catch (c0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    /**
     * Codes 5 to 12 each call one ConstructorConstructor static method; any other code uses t().
     */
    @Override
    public Object construct() {
        switch (this.type) {
            case 5:
                return ConstructorConstructor.p();
            case 6:
                return ConstructorConstructor.c();
            case 7:
                return ConstructorConstructor.j();
            case 8:
                return ConstructorConstructor.a();
            case 9:
                return ConstructorConstructor.h();
            case 10:
                return ConstructorConstructor.b();
            case 11:
                return ConstructorConstructor.l();
            case 12:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    /**
     * Returns null for every code.
     */
    @Override
    public Object e() {
        return null;
    }

    /**
     * Returns u5_2.empty() for every code.
     */
    @Override
    public Object g() {
        return u5_2.empty();
    }
}
