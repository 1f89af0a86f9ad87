// Stand-in for AltBeacon's Identifier (the served AltBeacon release lacks the scanner fields the
// app sets, so the app's AltBeacon calls are provided here). Only the type of Region's identifier
// parameters: the app passes null for each, meaning "any value", so no instance is ever made.
package org.altbeacon.beacon;

public final class Identifier {

    private Identifier() {
    }
}
