// Stand-in: RxJava 2 Schedulers under part B's renamed name kd.e_2 (b = computation, c = io, d = trampoline); hands on to io.reactivex.schedulers.Schedulers.
package kd;

public final class e_2 {
    private e_2() {}
    public static final fd.e_2 b = new fd.e_2();
    public static final fd.p_2 c = new fd.p_2();
    public static final fd.c0_2 d = new fd.c0_2();
}
