// Stand-in (skeleton): library internal kotlin.text helpers under part B's renamed name app.model.ModelHelper, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.model;

public class ModelHelper {
    public static <T> T concat(int p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T appendClosing(Object p0, Object p1, char p2) { throw new UnsupportedOperationException(); }
}
