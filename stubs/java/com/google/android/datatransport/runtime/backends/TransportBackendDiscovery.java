// Stand-in (skeleton): library internal Google DataTransport TransportBackendDiscovery service (not served; its manifest metadata names the backends), reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
