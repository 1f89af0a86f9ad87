// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.util.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.util;

public interface d_2 {
    Object g();
}
