// Stand-in: RxJava 2 ComputationScheduler (the Schedulers.computation() instance) under part B's renamed name fd.e_2; hands on to io.reactivex.schedulers.Schedulers.computation().
package fd;

public class e_2 extends qc.n_2 {
    public e_2() { super(io.reactivex.schedulers.Schedulers.computation()); }
}
