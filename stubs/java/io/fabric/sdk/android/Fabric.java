// Stand-in for the Fabric SDK (not served by any reachable registry).
// Replaces io.fabric.sdk.android.Fabric: with() keeps the given kits and writes a log line
// naming them; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric instance;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        List<Kit> list = new ArrayList<>(Arrays.asList(kits));
        instance = new Fabric(context, list);
        for (Kit kit : list) {
            Log.i(TAG, "kit started: " + kit.getClass().getName());
        }
        return instance;
    }
}
