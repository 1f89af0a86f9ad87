// Stand-in: androidx ViewModelStoreOwner under part B's renamed name androidx.lifecycle.b1_2; hands on to androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface b1_2 extends ViewModelStoreOwner {

    /** getViewModelStore() */
    default ViewModelStore e() {
        return getViewModelStore();
    }
}
