// Stand-in: RxJava 2 Disposable under part B's renamed name rc.c_2; hands on to io.reactivex.disposables.Disposable.
package rc;

import io.reactivex.disposables.Disposable;

public interface c_2 extends Disposable {
    /** dispose (R8 name). */
    default void c() { dispose(); }
    /** isDisposed (R8 name). */
    default boolean d() { return isDisposed(); }

    /** The real Disposable seen under this name. */
    static c_2 of(Disposable d) {
        if (d instanceof c_2) return (c_2) d;
        return new c_2() {
            @Override public void dispose() { d.dispose(); }
            @Override public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
