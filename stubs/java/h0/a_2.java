// Stand-in: androidx WindowInsetsControllerCompat helpers (per-API impls, R8-merged) under part B's renamed name h0.a_2; hands on to androidx.core.view.WindowCompat / WindowInsetsControllerCompat.
package h0;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class a_2 {

    private a_2() {
    }

    /** setAppearanceLightStatusBars(isLight) (API 35 impl) */
    public static void e(Window window, boolean isLight) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    /** setAppearanceLightStatusBars(isLight) (API 30 impl) */
    public static void d(Window window, boolean isLight) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }
}
