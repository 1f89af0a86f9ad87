// Stand-in: javax.inject.Provider under part B's renamed name app.inject.Provider2; hands on to javax.inject.Provider (through lc.b_2).
package app.inject;

public interface Provider2 extends lc.b_2 {
}
