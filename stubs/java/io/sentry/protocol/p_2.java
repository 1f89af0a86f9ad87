// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class p_2 {
    public Object k;
    public Object l;
    public Object m;
    public Object n;
}
