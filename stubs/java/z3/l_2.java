// Stand-in: Glide's com.bumptech.glide.util.Util under part B's renamed name z3.l_2 (a = assertMainThread); hands on to com.bumptech.glide.util.Util.
package z3;

public final class l_2 {
    private l_2() {
    }

    public static void a() {
        com.bumptech.glide.util.Util.assertMainThread();
    }
}
