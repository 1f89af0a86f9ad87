// Stand-in: RxJava 2 Observer as seen by the half-serializer helpers, under part B's renamed name qc.j_2; hands on to io.reactivex.Observer.
package qc;

public interface j_2 extends io.reactivex.Observer<Object> {
}
