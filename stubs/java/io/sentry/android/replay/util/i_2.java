// Stand-in (skeleton): library internal Sentry replay TextLayout (line metrics of a text layout) under part B's renamed name io.sentry.android.replay.util.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay.util;

public interface i_2 {
    /** lineCount */
    int c();

    /** dominantTextColor */
    Integer e();

    int b(int line);

    int f(int line);

    int g(int line);

    int j(int line);

    int k(int line);

    float h(int line, int offset);
}
