// Stand-in: kotlin.KotlinNullPointerException under part B's renamed name nd.c_2; hands on to kotlin.KotlinNullPointerException.
package nd;

public class c_2 extends kotlin.KotlinNullPointerException {
    public c_2(String message) {
        super(message);
    }
}
