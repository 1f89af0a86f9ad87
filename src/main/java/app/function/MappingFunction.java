/*
 * One Function class whose behavior is chosen by an integer kind. Depending on the kind, it
 * combines three location states into a LocationState, returns its input unchanged, or wraps an
 * f_2 in a Wrapper. Other kinds extract a BleDevice's address, copy a BleDevice with a different
 * fifth constructor argument, or test a Long for zero. Every other kind maps a Boolean to a
 * LocationStatus.
 */
package app.function;

import app.location.ActivityState;
import app.location.GpsState;
import app.location.MotionState;

import wrapper.Wrapper;

import combine.TripleCombiner;

import tracking.LocationState;

import status.LocationStatus;

import qc.f_2;

import rx.Function;

import scan.BleDevice;

public final class MappingFunction implements Function {
    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Selects the branch taken in apply and is fixed at construction.
     */
    private final int kind;

    public MappingFunction(int i) {
        kind = i;
    }

    /**
     * The combiner is not stored; this constructor just selects the three-element array case.
     */
    public MappingFunction(TripleCombiner combiner) {
        kind = 0;
    }

    @Override
    public final Object apply(Object o) {
        Object gps;
        Object activity;
        Object motion;
        boolean isEmpty;
        switch (kind) {
            case 0:
                // The order matters: element 0 must be the GPS state, 1 the activity state and 2
                // the motion state, and any other array length throws.
                Object[] states = (Object[]) o;
                if (states.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + states.length);
                }
                gps = states[0];
                activity = states[1];
                motion = states[2];
                return new LocationState((GpsState) gps, (ActivityState) activity, (MotionState) motion);
            case 1:
                break;
            case 2:
                f_2 obs = (f_2) o;
                // A null input throws NullPointerException here, before any wrapping.
                obs.getClass();
                return new Wrapper(obs, 4);
            case 3:
                return ((BleDevice) o).bluetoothDevice.getAddress();
            case 4: {
                BleDevice device = (BleDevice) o;
                // Every field is kept except the fifth constructor argument, which becomes 2 (kind
                // 5 uses 3).
                return new BleDevice(device.bluetoothDevice, device.name, device.rssi, device.scanRecord, 2, device.timestamp, device.extras);
            }
            case 5: {
                BleDevice device = (BleDevice) o;
                return new BleDevice(device.bluetoothDevice, device.name, device.rssi, device.scanRecord, 3, device.timestamp, device.extras);
            }
            case 6:
                // For example, 0L gives true and 5L gives false.
                isEmpty = ((Long) o).longValue() == 0;
                return isEmpty;
            default:
                // Any kind other than 0 through 6 casts the input to Boolean: true gives READY and
                // false gives LOCATION_SERVICES_NOT_ENABLED.
                return ((Boolean) o).booleanValue() ? LocationStatus.READY : LocationStatus.LOCATION_SERVICES_NOT_ENABLED;
        }
        // Reached only by kind 1, which returns the input as it is.
        return o;
    }
}
