// Stand-in: kotlinx.coroutines.Job (its context key) under part B's renamed name ah.u_2; hands on to kotlinx.coroutines.Job.Key.
package ah;

public final class u_2 {
    private u_2() {}

    /** Job.Key */
    public static final kotlinx.coroutines.Job.Key l = kotlinx.coroutines.Job.Key;
}
