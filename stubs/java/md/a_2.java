// Stand-in: javax.inject.Provider (dagger Lazy/Provider delegate, generic) under part B's renamed name md.a_2; hands on to javax.inject.Provider.
package md;

public interface a_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
