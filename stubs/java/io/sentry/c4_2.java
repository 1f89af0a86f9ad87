// Stand-in (skeleton): R8-merged class under part B's renamed name io.sentry.c4_2 (an int kind; e(config) = Configuration.fontWeightAdjustment, API 31); the kind-built instances are reached only from the library cases of part B's merged switch classes.
package io.sentry;

import android.content.res.Configuration;

public final class c4_2 {
    public final int kind;

    public c4_2(int kind) {
        this.kind = kind;
    }

    public static int e(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
