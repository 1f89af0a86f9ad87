// Stand-in: kotlin.Lazy under part B's renamed name base.Lazy; hands on to kotlin.Lazy.
package base;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
