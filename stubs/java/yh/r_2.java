// Stand-in (skeleton): library internal OkHttp HttpUrl (d = host) under part B's renamed name yh.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

public class r_2 {
    /** host */
    public String d;
}
