// Stand-in (skeleton): library internal kotlin.text helpers under part B's renamed name app.model.ModelHelper, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.model;

public class ModelHelper {
    /** kotlin's string-template helper: the text, then the number ("HTTP " + 404). */
    public static String concat(int p0, Object p1) { return String.valueOf(p1) + p0; }
    public static <T> T appendClosing(Object p0, Object p1, char p2) { throw new UnsupportedOperationException(); }
}
