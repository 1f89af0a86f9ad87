// Stand-in: kotlin.jvm.functions.Function1 under part B's renamed name bh.c_2 (ActionDispatcher case 4 calls j(result) on the splash's consent callback); hands on to kotlin.jvm.functions.Function1 through be.b_2.
package bh;

public interface c_2 extends be.b_2 {
}
