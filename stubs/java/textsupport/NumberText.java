// Stand-in (skeleton): library internal kotlin.text helpers under part B's renamed name textsupport.NumberText, reached only from the library cases of part B's merged switch classes; not part of any job.
package textsupport;

public class NumberText {
    public static <T> T prefixed(int p0, Object p1) { throw new UnsupportedOperationException(); }
}
