// Stand-in: RxJava 2 Predicate under part B's renamed name rxfunctions.ItemPredicate; hands on to io.reactivex.functions.Predicate.
package rxfunctions;

public interface ItemPredicate<T> extends io.reactivex.functions.Predicate<T> {
}
