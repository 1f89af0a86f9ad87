// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.s3_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class s3_2 {
    public t2.m_2 e;
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
    public io.sentry.u5_2 q() { throw new UnsupportedOperationException(); }
}
