// Stand-in (skeleton): library internal Glide Engine.DecodeJobFactory (c = diskCacheProvider, d = pool) under part B's renamed name app.dispatch.z_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch;

public class z_2 {
    public Object c;
    public Object d;
}
