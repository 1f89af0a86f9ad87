// Stand-in: Play services location internal constant under part B's renamed name k5.e_2 (same as gmslocation.LocationConstants.CODE).
package k5;

public final class e_2 {
    public static final int a = gmslocation.LocationConstants.CODE;

    private e_2() {
    }
}
