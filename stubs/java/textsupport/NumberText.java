// Stand-in (skeleton): library internal kotlin.text helpers under part B's renamed name textsupport.NumberText, reached only from the library cases of part B's merged switch classes; not part of any job.
package textsupport;

public class NumberText {
    /** prefix followed by the number (StringBuilder helper) */
    public static String prefixed(int value, Object prefix) { return String.valueOf(prefix) + value; }
}
