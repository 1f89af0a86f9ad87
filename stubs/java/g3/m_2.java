// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package g3;

public class m_2 {
    public m_2(Object... args) { }
    /** disk cache strategy: isDataCacheable(dataSource) */
    public boolean a(Object dataSource) { throw new UnsupportedOperationException(); }
}
