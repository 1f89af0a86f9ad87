package app.home;

import core.Unit;
import functions.Function0;

public final class HomeRefreshAction implements Function0 {
    public final int kind;
    public final HomeHost host;

    public HomeRefreshAction(HomeHost homeHost, int i) {
        this.kind = i;
        this.host = homeHost;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both kinds perform the same refresh. The SDK is fetched from the host on each invoke
        // instead of being kept.
        switch (this.kind) {
            case 0:
                this.host.getBleSdkForNewButton().refresh();
                return Unit.INSTANCE;
            default:
                this.host.getBleSdkForNewButton().refresh();
                return Unit.INSTANCE;
        }
    }
}
