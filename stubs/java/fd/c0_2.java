// Stand-in: RxJava 2 TrampolineScheduler (the Schedulers.trampoline() instance) under part B's renamed name fd.c0_2; hands on to io.reactivex.schedulers.Schedulers.trampoline().
package fd;

public class c0_2 extends qc.n_2 {
    public c0_2() { super(io.reactivex.schedulers.Schedulers.trampoline()); }
}
