// Stand-in: androidx AppCompatActivity under part B's renamed name f.i_2; hands on to androidx.appcompat.app.AppCompatActivity.
package f;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class i_2 extends androidx.fragment.app.b0_2 {

    /** getDelegate(); part B's base activity gives its screen's disposables here instead. */
    public Object q() {
        return getDelegate();
    }
}
