// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package di;

public class f_2 {
    public f_2(Object... args) { }
    /** connection streams */
    public Streams e() { throw new UnsupportedOperationException(); }
    /** buffered source (l0) and sink (d) of the connection */
    public static class Streams {
        public Object l0() { throw new UnsupportedOperationException(); }
        public Object d() { throw new UnsupportedOperationException(); }
    }
}
