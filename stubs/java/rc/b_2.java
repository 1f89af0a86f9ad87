// Stand-in: RxJava 2 CompositeDisposable under part B's renamed name rc.b_2 (also the base of part B's DisposableBag names); hands on to io.reactivex.disposables.CompositeDisposable.
package rc;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class b_2 implements c_2, DisposableContainer {
    public final CompositeDisposable composite = new CompositeDisposable();

    public b_2() {}

    /** R8 constructor marker argument (ignored). */
    public b_2(int unused) {}

    /** add (R8 name). */
    public boolean a(Disposable d) { return composite.add(d); }
    /** clear (R8 name). */
    public void b() { composite.clear(); }

    @Override public boolean add(Disposable d) { return composite.add(d); }
    public boolean addAll(Disposable... ds) { return composite.addAll(ds); }
    @Override public boolean remove(Disposable d) { return composite.remove(d); }
    @Override public boolean delete(Disposable d) { return composite.delete(d); }
    public void clear() { composite.clear(); }
    public int size() { return composite.size(); }
    @Override public void dispose() { composite.dispose(); }
    @Override public boolean isDisposed() { return composite.isDisposed(); }
}
