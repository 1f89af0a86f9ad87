// Stand-in: RxRelay 2 PublishRelay under part B's renamed name K2.PublishRelay (type of the injected location relay); a supertype of x7.d_2 (the relay that is created), itself an io.reactivex.Observable through qc.f_2, handing on to com.jakewharton.rxrelay2.PublishRelay in x7.d_2.
package K2;

public abstract class PublishRelay extends qc.f_2 {
}
