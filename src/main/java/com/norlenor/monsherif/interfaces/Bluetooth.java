/*
 * Contract for a BLE scanner that reports packets to an IBLEPacketListener.
 */
package com.norlenor.monsherif.interfaces;

public interface Bluetooth {

    boolean initBle();
    void startScan(IBLEPacketListener listener, boolean createNewListener);
    void stopScan();
    void restartScan(IBLEPacketListener listener);

}
