// Stand-in: retrofit2.HttpException under part B's renamed name mj.p_2 (built from the renamed Response mj.q0_2); plain exception.
package mj;

public class p_2 extends RuntimeException {
    public final transient q0_2 response;

    public p_2(q0_2 response) {
        super("HTTP error");
        this.response = response;
    }
}
