// Stand-in (skeleton): library internal Glide SourceGenerator (load data p, callback l, original key q, decode helper k, data to cache o) under part B's renamed name g3.User, reached only from the library cases of part B's merged switch classes; not part of any job.
package g3;

public class User {
    public k3.p_2 p;
    public k_2 l;
    public f_2 q;
    public Helper k;
    public Object o;

    /** decode helper: disk cache strategy p */
    public static class Helper {
        public m_2 p;
    }
}
