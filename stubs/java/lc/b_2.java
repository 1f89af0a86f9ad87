// Stand-in: javax.inject.Provider (dagger.internal.Factory) under part B's renamed name lc.b_2; hands on to javax.inject.Provider.
package lc;

public interface b_2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
