// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.transport.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.transport;

public class p_2 {
}
