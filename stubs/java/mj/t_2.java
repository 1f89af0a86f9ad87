// Stand-in (skeleton): library internal Retrofit Invocation (a = service, c = method) under part B's renamed name mj.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public final class t_2 {
    public Class a;
    public java.lang.reflect.Method c;
}
