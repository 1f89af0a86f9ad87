// Stand-in: androidx ViewModel under part B's renamed name androidx.lifecycle.x0_2; hands on to androidx.lifecycle.ViewModel.
package androidx.lifecycle;

/** Part B's view models extend this; those that override b() (onCleared) get it from the real onCleared. */
public abstract class x0_2 extends ViewModel {

    @Override
    protected void onCleared() {
        b();
    }

    /** onCleared() */
    public void b() {
    }
}
