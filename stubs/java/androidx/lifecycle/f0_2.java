// Stand-in: androidx Observer under part B's renamed name androidx.lifecycle.f0_2; hands on to androidx.lifecycle.Observer.
package androidx.lifecycle;

/** Part B's observers implement b(value) (onChanged); the real callback hands on to it. */
public interface f0_2<T> extends Observer<T> {

    /** onChanged(value) */
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
