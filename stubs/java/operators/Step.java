// Stand-in: RxJava 2 Observable under part B's renamed name operators.Step (compose(transformer)); it is itself an io.reactivex.Observable.
package operators;

public abstract class Step extends io.reactivex.Observable<Object> {
}
