// Stand-in: Play services Objects.equal under part B's renamed name util.EqualityUtils; hands on to java.util.Objects.equals.
package util;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
