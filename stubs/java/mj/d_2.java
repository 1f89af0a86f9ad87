// Stand-in: retrofit2.Call under part B's renamed name mj.d_2 (d0 = request()); hands on to retrofit2.Call (a Retrofit interface returning mj.d_2 gets a real call: the adapter factory must wrap it).
package mj;

@SuppressWarnings("rawtypes")
public interface d_2<T> extends retrofit2.Call<T> {
    /** request() */
    @SuppressWarnings("unchecked")
    default <R> R d0() { return (R) request(); }
}
