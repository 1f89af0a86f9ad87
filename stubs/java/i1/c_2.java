// Stand-in: R8 outlined string/hash helpers (StringBuilder appends and hashCode steps of data classes) under part B's renamed name i1.c_2; hands on to java.lang.StringBuilder and Long.hashCode.
package i1;

public final class c_2 {
    private c_2() {
    }

    /** hash * m + Long.hashCode(value) */
    public static int d(int hash, int m, long value) {
        return hash * m + Long.hashCode(value);
    }

    /** message + value */
    public static String h(int value, String message) {
        return message + value;
    }

    /** a + b */
    public static String k(String a, String b) {
        return a + b;
    }

    /** builder.append(a).append(b).toString() */
    public static String n(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** new StringBuilder(a).append(value).append(b) */
    public static StringBuilder o(String a, long value, String b) {
        return new StringBuilder(a).append(value).append(b);
    }

    /** builder.append(a).append(value).append(b) */
    public static void q(StringBuilder builder, String a, long value, String b) {
        builder.append(a).append(value).append(b);
    }

    /** builder.append(a).append(b).append(c).append(d) */
    public static void r(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
