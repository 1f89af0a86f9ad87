// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class k_2 {
    public String k;
    public Boolean n;
    public Integer r;
    public Integer s;
}
