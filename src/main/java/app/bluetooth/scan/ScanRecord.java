package app.bluetooth.scan;

import android.os.ParcelUuid;

import java.util.List;

/**
 * Represents a scan record from Bluetooth LE scan.
 */
public interface ScanRecord {
    /**
     * Returns the device name included in the scan record.
     */
    String getDeviceName();

    /**
     * Returns a list of service {@link ParcelUuid} within the advertisement that are used to identify the Bluetooth GATT services.
     */
    List<ParcelUuid> getServiceUuids();

    /**
     * Returns all advertising data associated with the advertisement.
     */
    byte[] getBytes();

    /**
     * Returns the service data byte array associated with the serviceUuid.
     *
     * @param serviceDataUuid the service data UUID
     */
    byte[] getServiceData(ParcelUuid serviceDataUuid);

    /**
     * Returns the manufacturer specific data for the given manufacturer identifier.
     *
     * @param manufacturerId the ID of a manufacturer
     */
    byte[] getManufacturerSpecificData(int manufacturerId);

    /**
     * Returns a list of service {@link ParcelUuid} within the advertisement that requesting to use a Service with an UUID.
     */
    List<ParcelUuid> getServiceSolicitationUuids();
}
