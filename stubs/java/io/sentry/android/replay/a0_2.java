// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.replay.a0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay;

public class a0_2 implements android.view.ViewTreeObserver.OnPreDrawListener {
    @Override public boolean onPreDraw() { throw new UnsupportedOperationException(); }
}
