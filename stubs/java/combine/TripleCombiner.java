// Stand-in: RxJava 2 Function3 under part B's renamed name combine.TripleCombiner; hands on to io.reactivex.functions.Function3.
package combine;

public interface TripleCombiner extends io.reactivex.functions.Function3<Object, Object, Object, Object> {
}
