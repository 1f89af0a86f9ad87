// Stand-in: javax.inject.Provider (dagger.internal.Factory) under part B's renamed name suppliers.Supplier (get()); hands on to javax.inject.Provider through lc.b_2.
package suppliers;

public interface Supplier extends lc.b_2 {
}
