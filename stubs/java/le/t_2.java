// Stand-in (skeleton): library internal kotlin-reflect internal (KPropertyImpl/ReflectProperties) (by package) under part B's renamed name le.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package le;

public class t_2 {
    public <T> T k() { throw new UnsupportedOperationException(); }
}
