// Stand-in (skeleton): library internal kotlin.text.StringsKt under part B's renamed name yg.StringUtils, reached from the merged switch classes; substringAfterLast hands on (the debug store's file check, androidx.activity.d_2 case 22).
package yg;

public class StringUtils {
    @SuppressWarnings("unchecked")
    public static <T> T substringAfterLast(Object p0, char p1, Object p2) { return (T) kotlin.text.StringsKt.substringAfterLast((String) p0, p1, (String) p2); }
    public static Object isBlank(Object p0) { throw new UnsupportedOperationException(); }
}
