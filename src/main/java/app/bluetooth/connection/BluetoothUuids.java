/*
 * Holds three UUID constants parsed once from fixed strings when the class first loads;
 * UUID.fromString throws on a malformed string, which would make that loading fail.
 */
package app.bluetooth.connection;

import java.util.UUID;

public abstract class BluetoothUuids {

    public static final UUID SERVICE_UUID;


    public static final UUID CHARACTERISTIC_UUID;

    public static final UUID SECONDARY_UUID;

    static {
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

        SERVICE_UUID = UUID.fromString("133ccaa6-65b3-496b-9af1-adf6b9b046bd");

        CHARACTERISTIC_UUID = UUID.fromString("5f29eb51-ca04-4143-9a7c-2029ddcc47f4");

        UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");

        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

        SECONDARY_UUID = UUID.fromString("deadbeef-42de-adbe-ef42-deadbeef4221");
    }
}
