// Stand-in: RxJava 2 Exceptions under part B's renamed name rxerrors.ErrorUtils; hands on to io.reactivex.exceptions.Exceptions.
package rxerrors;

public final class ErrorUtils {
    private ErrorUtils() {}
    public static void throwIfFatal(Throwable t) { io.reactivex.exceptions.Exceptions.throwIfFatal(t); }
}
