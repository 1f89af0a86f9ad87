// Stand-in: RxJava 2 ObservableLift / map / filter by the operator given (source, operator; kind unused) under part B's renamed name cd.s_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s_2 extends qc.f_2 {
    public final Observable source;
    public s_2(ObservableSource source, Object operator, int kind) {
        Observable up = Observable.wrap(source);
        if (operator instanceof io.reactivex.ObservableOperator) this.source = up.lift((io.reactivex.ObservableOperator) operator);
        else if (operator instanceof io.reactivex.functions.Predicate) this.source = up.filter((io.reactivex.functions.Predicate) operator);
        else if (operator instanceof io.reactivex.functions.Function) this.source = up.map((io.reactivex.functions.Function) operator);
        else throw new IllegalArgumentException("unknown operator: " + operator);
    }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
