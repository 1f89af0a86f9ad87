// Stand-in: RxJava 2 Predicate under part B's renamed name tc.e_2; hands on to io.reactivex.functions.Predicate.
package tc;

public interface e_2<T> extends io.reactivex.functions.Predicate<T> {
}
