// Stand-in: androidx FragmentActivity under part B's renamed name androidx.fragment.app.b0_2; hands on to androidx.fragment.app.FragmentActivity (through AppCompatActivity).
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Part B's screens are AppCompat activities (f.i_2 extends this), so the FragmentActivity part B
 * names is the AppCompatActivity it runs on.
 */
public abstract class b0_2 extends AppCompatActivity {

    /** getSupportFragmentManager(), as part B's r0_2 */
    public r0_2 n() {
        return r0_2.of(getSupportFragmentManager());
    }
}
