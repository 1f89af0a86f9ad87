// Stand-in: androidx OnApplyWindowInsetsListener under part B's renamed name p0.p_2; hands on to androidx.core.view.OnApplyWindowInsetsListener.
package p0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Part B's listeners implement d (onApplyWindowInsets) on the i1_2 form of the insets. */
public interface p_2 extends OnApplyWindowInsetsListener {

    /** onApplyWindowInsets(view, insets) */
    i1_2 d(View view, i1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return d(view, new i1_2(insets)).w;
    }
}
