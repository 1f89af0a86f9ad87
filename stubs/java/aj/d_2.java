// Stand-in: R8-merged static helpers under part B's renamed name aj.d_2: C = RxJava Exceptions.throwIfFatal (hands on to io.reactivex.exceptions.Exceptions), B = Contacts Reboot propertiesAreAllNullOrBlank (plain working code), f = OkHttp Request.tag(type) (skeleton: reached only from library cases of merged switch classes).
package aj;

public class d_2 {
    public static void C(Throwable t) { io.reactivex.exceptions.Exceptions.throwIfFatal(t); }

    /** True when every value is null or a blank CharSequence. */
    public static boolean B(Object[] values) {
        for (Object value : values) {
            if (value == null) continue;
            if (value instanceof CharSequence && value.toString().trim().isEmpty()) continue;
            return false;
        }
        return true;
    }

    public Object f(Object type) { throw new UnsupportedOperationException(); }
}
