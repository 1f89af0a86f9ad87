// Stand-in: androidx WorkManager Logger under part B's renamed name k2.t_2; hands on to androidx.work.Logger.
package k2;

public final class t_2 {

    private static final t_2 INSTANCE = new t_2();

    private t_2() {
    }

    /** Logger.get() */
    public static t_2 c() {
        return INSTANCE;
    }

    /** warning(tag, message) */
    public void f(String tag, String message) {
        androidx.work.Logger.get().warning(tag, message);
    }
}
