// Stand-in: Play services Api.ApiOptions.NoOptions holder under part B's renamed name w4.b_2 (a = NO_OPTIONS).
package w4;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
