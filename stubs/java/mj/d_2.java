// Stand-in: retrofit2.Call under part B's renamed name mj.d_2 (d0 = request()); hands on to retrofit2.Call (a Retrofit interface returning mj.d_2<T> gets a real call, which the adapter factory mj.k_2 wraps under this name).
package mj;

@SuppressWarnings("rawtypes")
public interface d_2<T> extends retrofit2.Call<T> {
    /** request() */
    @SuppressWarnings("unchecked")
    default <R> R d0() { return (R) request(); }
}
