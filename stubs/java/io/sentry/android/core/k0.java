// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.core.k0, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.core;

public class k0 {
    public String getCallingPackage() { throw new UnsupportedOperationException(); }
    public android.content.Context getContext() { throw new UnsupportedOperationException(); }
}
