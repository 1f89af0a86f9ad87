// Stand-in: javax.inject.Provider under part B's renamed name z2.a_2; hands on to javax.inject.Provider (through lc.b_2).
package z2;

public interface a_2 extends lc.b_2 {
}
