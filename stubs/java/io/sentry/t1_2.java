// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.t1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public interface t1_2 {
    Object e();
}
