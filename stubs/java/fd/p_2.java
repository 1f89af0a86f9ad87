// Stand-in: RxJava 2 IoScheduler (the Schedulers.io() instance) under part B's renamed name fd.p_2; hands on to io.reactivex.schedulers.Schedulers.io().
package fd;

public class p_2 extends qc.n_2 {
    public p_2() { super(io.reactivex.schedulers.Schedulers.io()); }
}
