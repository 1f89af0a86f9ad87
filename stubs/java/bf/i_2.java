// Stand-in (skeleton): library internal Glide Engine.EngineJobFactory (l..o = executors, p/q = listeners, r = pool) under part B's renamed name bf.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package bf;

public class i_2 {
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
}
