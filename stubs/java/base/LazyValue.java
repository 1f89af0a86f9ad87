// Stand-in: kotlin.Lazy under part B's renamed name base.LazyValue; hands on to kotlin.Lazy.
package base;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
