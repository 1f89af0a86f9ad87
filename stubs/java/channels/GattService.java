// Stand-in (skeleton): library internal Nordic BLE discovered GATT service under part B's renamed name channels.GattService (channels = its characteristic channels), reached only from the library cases of part B's merged switch classes; not part of any job.
package channels;

public class GattService {
    public java.util.ArrayList channels;
}
