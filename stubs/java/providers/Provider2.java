// Stand-in: javax.inject.Provider under part B's renamed name providers.Provider2; hands on to javax.inject.Provider (through lc.b_2).
package providers;

// The DI graph (app.di.AppComponent) passes its providers.Provider2 fields to factories typed with the other Provider names.
public interface Provider2 extends lc.b_2, providers.Provider, inject.Provider, inject.Provider2, app.inject.Provider2 {
}
