// Stand-in (skeleton): library internal kotlin.text.StringsKt under part B's renamed name yg.StringUtils, reached only from the library cases of part B's merged switch classes; not part of any job.
package yg;

public class StringUtils {
    public static <T> T substringAfterLast(Object p0, char p1, Object p2) { throw new UnsupportedOperationException(); }
    public static Object isBlank(Object p0) { throw new UnsupportedOperationException(); }
}
