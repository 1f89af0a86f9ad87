// Stand-in for AltBeacon's Region (the served AltBeacon release lacks the scanner fields the app
// sets, so the app's AltBeacon calls are provided here). A named region with up to three
// identifiers, where null matches any value; BeaconManager starts its LE scan when ranging in one.
package org.altbeacon.beacon;

public class Region {

    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    @Override
    public String toString() {
        return "Region(" + uniqueId + ", id1=" + id1 + ", id2=" + id2 + ", id3=" + id3 + ")";
    }
}
