// Stand-in (skeleton): library internal Material Snackbar (BaseTransientBottomBar) under part B's renamed name o6.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package o6;

public class l_2 {
    /** dispatchDismiss(event): 1 = DISMISS_EVENT_ACTION */
    public void a(int event) { throw new UnsupportedOperationException(); }
}
