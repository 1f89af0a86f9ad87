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

    /** FragmentActivity.mFragmentLifecycleRegistry (d = handleLifecycleEvent); library internal, skeleton */
    public FragmentLifecycle D;

    /** FragmentActivity.markState(manager, CREATED); library internal, skeleton */
    public static boolean o(r0_2 manager) {
        throw new UnsupportedOperationException();
    }

    /** skeleton: library internal FragmentActivity lifecycle registry, reached only from library cases of part B's merged switch classes */
    public static class FragmentLifecycle {
        public void d(androidx.lifecycle.Lifecycle.Event event) {
            throw new UnsupportedOperationException();
        }
    }
}
