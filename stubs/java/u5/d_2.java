// Stand-in (skeleton): library internal Material BottomSheetDialog.EdgeToEdgeCallback under part B's renamed name u5.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package u5;

import android.view.View;
import android.view.Window;

public class d_2 extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    public d_2(View bottomSheet, Object insets) {
    }

    /** setWindow(window) */
    public void e(Window window) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
