// Stand-in: javax.inject.Provider under part B's renamed name providers.Provider; hands on to javax.inject.Provider (through lc.b_2).
package providers;

public interface Provider extends lc.b_2 {
}
