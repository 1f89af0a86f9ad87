// Stand-in: RxJava 2 Single under part B's renamed name rxcore.SingleTask; it is itself an io.reactivex.Single (from = a real source seen under this name).
package rxcore;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class SingleTask extends Single<Object> {
    @SuppressWarnings("unchecked")
    public static SingleTask from(SingleSource<?> source) {
        if (source instanceof SingleTask) return (SingleTask) source;
        return new SingleTask() {
            @Override protected void subscribeActual(SingleObserver<? super Object> observer) { ((SingleSource<Object>) source).subscribe(observer); }
        };
    }
}
