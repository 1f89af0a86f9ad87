// Stand-in (skeleton): library internal Play services under part B's renamed name y4.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package y4;

public class m_2 {
    public <T> T writeToParcel(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
