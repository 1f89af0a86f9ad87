// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.util.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.util;

public class b_2 {
    /** HttpUtils' sensitive header names (upper case): left empty here */
    public static final java.util.Set<String> a = java.util.Collections.emptySet();
}
