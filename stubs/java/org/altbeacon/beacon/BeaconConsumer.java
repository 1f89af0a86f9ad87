// Stand-in for AltBeacon's BeaconConsumer (the served AltBeacon release lacks the scanner fields
// the app sets, so the app's AltBeacon calls are provided here). The app's Bluetooth service
// implements it; BeaconManager.bind calls onBeaconServiceConnect at once, since there is no
// separate beacon service process to wait for.
package org.altbeacon.beacon;

public interface BeaconConsumer {

    /** Called by BeaconManager.bind: ranging may be started from here. */
    void onBeaconServiceConnect();
}
