package app.home;

import core.Unit;
import functions.Function0;

// HomeHost = HomeFragment (the one holder of getBleSdkForNewButton with a status to refresh); no refresh() exists:
// the refresh is HomeRunnable kind 1's.
public final class HomeRefreshAction implements Function0 {
    public final int kind;
    public final HomeFragment host;

    public HomeRefreshAction(HomeFragment homeHost, int i) {
        this.kind = i;
        this.host = homeHost;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both kinds perform the same refresh. The SDK is fetched from the host on each invoke
        // instead of being kept.
        switch (this.kind) {
            case 0:
                this.host.getBleSdkForNewButton(); this.host.updateConnectionStatus(app.bluetooth.permission.BluetoothConnector.isServiceRunning());
                return Unit.INSTANCE;
            default:
                this.host.getBleSdkForNewButton(); this.host.updateConnectionStatus(app.bluetooth.permission.BluetoothConnector.isServiceRunning());
                return Unit.INSTANCE;
        }
    }
}
