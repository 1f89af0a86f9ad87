// Stand-in: OkHttp 3 NullProxySelector (every URI goes direct) under part B's renamed name app.bluetooth.ProxySupport; hands on to java.net.ProxySelector.
package app.bluetooth;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class ProxySupport extends ProxySelector {
    @Override public List<Proxy> select(URI uri) {
        if (uri == null) throw new IllegalArgumentException("uri must not be null");
        return Collections.singletonList(Proxy.NO_PROXY);
    }
    @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}
}
