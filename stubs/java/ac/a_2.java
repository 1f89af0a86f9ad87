// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package ac;

public class a_2 {
    public a_2(Object... args) { }
    public static String o(String message, Object value) { throw new UnsupportedOperationException(); }
}
