// Stand-in: R8-outlined string concatenation (kotlin string template) under part B's renamed name text.ModelHelper; hands on to java.lang.StringBuilder.
package text;

public final class ModelHelper {
    private ModelHelper() {}

    /** prefix + value */
    public static String concat(Object value, String prefix) { return prefix + value; }
}
