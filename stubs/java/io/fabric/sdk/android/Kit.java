// Stand-in for the Fabric SDK (not served by any reachable registry).
// Replaces io.fabric.sdk.android.Kit: the base type of the kits handed to Fabric.with().
package io.fabric.sdk.android;

public abstract class Kit {
}
