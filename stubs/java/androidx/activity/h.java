// Stand-in (skeleton): library internal ComponentActivity's ActivityResultRegistry (a = rcToKey, b = keyToRc, d = launchedKeys, e = keyToCallback, f = parsedPendingResults, g = pendingResults) under part B's renamed name androidx.activity.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class h extends androidx.activity.result.ActivityResultRegistry {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public final ArrayList d = new ArrayList();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final Bundle g = new Bundle();
}
