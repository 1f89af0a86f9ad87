// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package t;

public class e_2 {
    public e_2(Object... args) { }
    public static StringBuilder b(Object... args) { throw new UnsupportedOperationException(); }
    public static StringBuilder c(Object... args) { throw new UnsupportedOperationException(); }
}
