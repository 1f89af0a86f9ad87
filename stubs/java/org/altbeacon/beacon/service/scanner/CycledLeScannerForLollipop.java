// Stand-in for AltBeacon's CycledLeScannerForLollipop: the served AltBeacon release lacks these
// two static fields, which the app sets when a panic button is stored or removed. They are the
// scan filter: while isButtonConnected is true, BeaconManager passes on only the LE results whose
// device address equals macAdressOfTheButton; while false, every result is passed on.
package org.altbeacon.beacon.service.scanner;

public final class CycledLeScannerForLollipop {

    /** True once a button is stored; its scan results alone are then passed on. */
    public static volatile boolean isButtonConnected = false;

    /** MAC address of the stored button ("" when none). */
    public static volatile String macAdressOfTheButton = "";

    private CycledLeScannerForLollipop() {
    }
}
