// Stand-in: kotlin.Lazy under part B's renamed name nd.Lazy; hands on to kotlin.Lazy.
package nd;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
