// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class s_2 {
    public String k;
    public String l;
    public String m;
    public Long n;
    public io.sentry.protocol.y_2 o;
    public io.sentry.protocol.k_2 p;
}
