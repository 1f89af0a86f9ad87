package app.home;

import androidx.fragment.app.b0_2;

// HomeTabsHost: the activity holding the pager (no class of that name, nothing builds this adapter): b0_2.
public final class HomePagerAdapter extends androidx.viewpager2.adapter.f_2 {
    public final b0_2 host;

    public HomePagerAdapter(b0_2 homeTabsHost, b0_2 owner) {
        super(owner);
        this.host = homeTabsHost;
    }

    @Override // androidx.viewpager2.adapter.f_2
    public final int a() {
        // There are 3 pages only when c_2.n is set and its x() returns true; otherwise there are
        // 2. This is re-evaluated on every call.
        io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
        if (debugMeta != null && true == debugMeta.x()) {
            return 3;
        }
        return 2;
    }
}
