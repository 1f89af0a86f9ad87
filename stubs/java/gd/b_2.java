// Stand-in: RxJava 2 AtomicThrowable under part B's renamed name gd.b_2 (c = addThrowable, e = terminate into observer.onError); hands on to io.reactivex.internal.util.ExceptionHelper.
package gd;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Throwable> {
    public boolean c(Throwable t) { return ExceptionHelper.addThrowable(this, t); }
    public Throwable terminate() { return ExceptionHelper.terminate(this); }
    public void e(io.reactivex.Observer<?> observer) { observer.onError(terminate()); }
}
