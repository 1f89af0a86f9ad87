// Stand-in: RxAndroid AndroidSchedulers under part B's renamed name pc.b_2 (a = mainThread); hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package pc;

public final class b_2 {
    private b_2() {}
    public static qc.n_2 a() { return qc.n_2.of(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()); }
}
