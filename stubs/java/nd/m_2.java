// Stand-in (skeleton): library internal kotlin (stdlib root) (by package) under part B's renamed name nd.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class m_2 {
    public Object k;
    public Object l;
    public Object m;
}
