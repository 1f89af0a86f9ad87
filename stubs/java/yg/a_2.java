// Stand-in (skeleton): library internal kotlin.text.Charsets under part B's renamed name yg.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yg;

public class a_2 {
    /** UTF-8 */
    public static java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
