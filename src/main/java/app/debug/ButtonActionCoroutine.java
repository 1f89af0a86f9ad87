/*
 * Runs one of three small coroutine bodies chosen by mode, each taking a single argument and a
 * continuation. create makes a new instance with the same mode and stores the argument in value,
 * and invoke builds that instance and runs invokeSuspend on it directly. Mode 0 removes the debug
 * GPS and event entries, keyed by DebugTrackingStore, from the map held by a y0.b_2 store. Mode 1
 * decodes a button notification into an SDK button action. Any other mode reports whether its
 * v0.r0_2 value is not a v0.i0_2.
 */
package app.debug;

import app.bluetooth.ButtonActionHandler;
import app.bluetooth.connection.BluetoothFilters;
import app.bytes2.ByteData;

import ce.Intrinsics;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import nd.Unit;

import rd.Continuation;

import sd.CoroutineSingletons;

import td.SuspendLambda;

import app.util.AppUtils;

public final class ButtonActionCoroutine extends SuspendLambda implements Function2 {
    public final int mode; // 0: clear the debug keys, 1: dispatch a button action, other: check the DataStore state
    /**
     * The single argument handed to create; invokeSuspend casts it to the type its mode expects.
     */
    public Object value;

    public ButtonActionCoroutine(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                y0.b_2 store = (y0.b_2) p1;
                // The result of l is cast to this class and run at once with Unit as the resumed
                // value; modes 0 and 1 then return Unit whatever invokeSuspend gave back.
                ButtonActionCoroutine clearStoreCoroutine = (ButtonActionCoroutine) l(store, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                clearStoreCoroutine.invokeSuspend(result);
                return result;
            case 1:
                ByteData data = (ByteData) p1;
                ButtonActionCoroutine buttonActionCoroutine = (ButtonActionCoroutine) l(data, (Continuation) p2);
                Unit result2 = Unit.INSTANCE;
                buttonActionCoroutine.invokeSuspend(result2);
                return result2;
            default:
                v0.r0_2 state = (v0.r0_2) p1;
                ButtonActionCoroutine checkBooleanCoroutine = (ButtonActionCoroutine) l(state, (Continuation) p2);
                Unit result3 = Unit.INSTANCE;
                // Unlike modes 0 and 1, this branch returns invokeSuspend's own result, the
                // Boolean computed in its default case.
                return checkBooleanCoroutine.invokeSuspend(result3);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                // Each new instance keeps arity 2 and the mode of its branch; any mode other than
                // 0 or 1 becomes 2, which still selects the default case.
                ButtonActionCoroutine clearStoreCoroutine = new ButtonActionCoroutine(2, continuation, 0);
                clearStoreCoroutine.value = value;
                return clearStoreCoroutine;
                
            case 1:
                ButtonActionCoroutine buttonActionCoroutine = new ButtonActionCoroutine(2, continuation, 1);
                buttonActionCoroutine.value = value;
                return buttonActionCoroutine;
                
            default:
                ButtonActionCoroutine checkBooleanCoroutine = new ButtonActionCoroutine(2, continuation, 2);
                checkBooleanCoroutine.value = value;
                return checkBooleanCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        
        switch (mode) {
            case 0:
                y0.b_2 store = (y0.b_2) value;
                AppUtils.throwIfFailure(result);
                y0.d_2 gpsKey = DebugTrackingStore.debugGpsKey;
                store.getClass();
                Intrinsics.checkNotNullParameter(gpsKey, "key");
                // store.b() is called before each removal, and both removals act on the same map
                // read once from store.a.
                store.b();
                Map contents = store.a;
                contents.remove(gpsKey);
                
                // The events key is removed the same way, so both debug lists go in one pass;
                // removing a key that is absent leaves the map unchanged.
                y0.d_2 eventsKey = DebugTrackingStore.debugEventsKey;
                Intrinsics.checkNotNullParameter(eventsKey, "key");
                store.b();
                contents.remove(eventsKey);
                return unit;
                
            case 1:
                ByteData data = (ByteData) value;
                AppUtils.throwIfFailure(result);
                byte[] bytes = data.bytes;
                Intrinsics.checkNotNullParameter(bytes, "<this>");
                
                // Little-endian decode of the action code; on failure the value read so far is used
                int actionCode = 0;
                try {
                    // Each byte is shifted 8 bits further than the one before, so the first byte
                    // is least significant: bytes {0x01, 0x00} give 1, {0x02} gives 2, and an
                    // empty array leaves 0, which selects LONG_CLIC.
                    int shift = 0;
                    for (byte b : bytes) {
                        actionCode |= b << shift;
                        shift += 8;
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                
                // Code 0 maps to LONG_CLIC, 1 to SIMPLE_CLIC and 2 to DOUBLE_CLIC; any other code
                // dispatches nothing. Each branch passes the current
                // BluetoothFilters.isConnected() value along with the action.
                if (actionCode != 0) {
                    if (actionCode != 1) {
                        if (actionCode == 2) {
                            BluetoothServiceV2.Companion monitor = BluetoothServiceV2.Companion;
                            ButtonActionHandler sdkHandler = BluetoothServiceV2.sdkHandler;
                            // sdkHandler is a static field that may be null; when it is, the
                            // action is dropped silently.
                            if (sdkHandler != null) {
                                sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.DOUBLE_CLIC, BluetoothFilters.isConnected());
                            }
                        }
                    } else {
                        BluetoothServiceV2.Companion monitor2 = BluetoothServiceV2.Companion;
                        ButtonActionHandler sdkHandler2 = BluetoothServiceV2.sdkHandler;
                        if (sdkHandler2 != null) {
                            sdkHandler2.onButtonPressedWith(BleSdkButtonActionEnum.SIMPLE_CLIC, BluetoothFilters.isConnected());
                        }
                    }
                } else {
                    BluetoothServiceV2.Companion monitor3 = BluetoothServiceV2.Companion;
                    ButtonActionHandler sdkHandler3 = BluetoothServiceV2.sdkHandler;
                    if (sdkHandler3 != null) {
                        sdkHandler3.onButtonPressedWith(BleSdkButtonActionEnum.LONG_CLIC, BluetoothFilters.isConnected());
                    }
                }
                return unit;
                
            default:
                AppUtils.throwIfFailure(result);
                // True for any state that is not a v0.i0_2, false otherwise.
                return !(((v0.r0_2) value) instanceof v0.i0_2);
        }
    }
}
