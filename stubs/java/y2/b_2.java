// Stand-in: Dagger provider/factory interface (get) under part B's renamed name y2.b_2; hands on to javax.inject.Provider (via lc.b_2).
package y2;

public interface b_2 extends lc.b_2 {
}
