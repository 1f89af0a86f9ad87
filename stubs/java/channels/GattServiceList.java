// Stand-in (skeleton): library internal Nordic BLE discovered GATT service list under part B's renamed name channels.GattServiceList, reached only from the library cases of part B's merged switch classes; not part of any job.
package channels;

public class GattServiceList {
    public java.util.ArrayList services;

    public GattServiceList(connection.GattConnection connection, java.util.ArrayList services, Object session, Object state) { throw new UnsupportedOperationException(); }
}
