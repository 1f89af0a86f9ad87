// Stand-in: javax.inject.Provider (a value supplier, get()) under part B's renamed name suppliers.ValueSupplier; hands on to javax.inject.Provider through lc.b_2.
package suppliers;

public interface ValueSupplier extends lc.b_2 {
}
