// Stand-in for the R class of the wave library (not served by any reachable registry).
// Replaces com.scwang.wave.R: only R.string.app_name is used, so it holds the app's own
// app_name string id, read when the class is initialised from the R class that aapt
// generates for the app during the build.
package com.scwang.wave;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int app_name = com.norlenor.sherif.R.string.app_name;
    }
}
