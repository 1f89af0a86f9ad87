// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.e0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class e0_2 {
    public String k;
    public String l;
    public String m;
}
