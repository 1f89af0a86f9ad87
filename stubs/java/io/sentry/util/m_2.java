// Stand-in: Sentry SDK's R8-merged three-value holder (UrlUtils.UrlDetails: url, query, fragment; part B also keeps its own triple in it, kind 27 = CallRecorder's account/record/sync hub) under part B's renamed name io.sentry.util.m_2; a plain holder.
package io.sentry.util;

public final class m_2 {
    public final Object l_3;
    public final Object m;
    public final Object n;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.l_3 = first;
        this.m = second;
        this.n = third;
        this.kind = kind;
    }
}
