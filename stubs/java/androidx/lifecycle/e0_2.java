// Stand-in: androidx MutableLiveData under part B's renamed name androidx.lifecycle.e0_2; hands on to androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

import android.os.Looper;

/**
 * Part B's MutableLiveData. g and j are R8's names of setValue and postValue (which is which the
 * shrunk code does not show), so both set the value at once on the main thread and post it from
 * any other thread.
 */
public class e0_2<T> extends MutableLiveData<T> {

    public e0_2() {
        super();
    }

    public e0_2(T value) {
        super(value);
    }

    /** setValue / postValue */
    public void g(T value) {
        hand(value);
    }

    /** setValue / postValue */
    public void j(T value) {
        hand(value);
    }

    private void hand(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** getValue() */
    public T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObservers(owner) */
    public void i(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
