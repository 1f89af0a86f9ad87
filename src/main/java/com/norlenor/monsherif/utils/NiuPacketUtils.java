/*
 * Decodes a Bluetooth Low Energy advertisement into a transmission power level, a 16-bit uid and
 * an action number, plus device name and address when a BluetoothDevice is given. Each parser
 * allocates a fresh object, reads fixed byte offsets and returns the object even when reading
 * fails, so unread fields keep their defaults of 0 or null. parseForOreo reads a service-data
 * payload at offsets 12 to 15, while parseForBeacon and parse read a byte array at offsets 27 to
 * 30.
 */
package com.norlenor.monsherif.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import java.io.Serializable;
import java.util.Iterator;

public class NiuPacketUtils implements Serializable
{
    public String deviceName;
    public String deviceAddress;
    /**
     * Built from two unsigned bytes, so it ranges from 0 to 65535.
     */
    public int uid;              // Unique Identifier (uid)
    /**
     * Copied from a signed byte, so it ranges from -128 to 127; action is stored the same way.
     */
    public int power_level;      // Transmission power level
    public String color;         // Color of action
    public int action;           // Number of action

    // Format data from Low Energy Bluetooth
    private static final int FORMAT_TX_POWER_LEVEL_LOLLIPOP = 12;
    private static final int FORMAT_UID_HIGH_LOLLIPOP       = 13;
    private static final int FORMAT_UID_LOW_LOLLIPOP        = 14;
    private static final int FORMAT_ACTION_LOLLIPOP         = 15;

    /**
     * These offsets are 15 bytes later than the service-data offsets above.
     */
    private static final int FORMAT_TX_POWER_LEVEL_KITKAT = 27;
    private static final int FORMAT_UID_HIGH_KITKAT       = 28;
    private static final int FORMAT_UID_LOW_KITKAT        = 29;
    private static final int FORMAT_ACTION_KITKAT         = 30;

    // Parse the first service data entry of a scan result
    public static final NiuPacketUtils parseForOreo(ScanResult result)
    {
        NiuPacketUtils packetParsed = new NiuPacketUtils();

        try {
            // Only the first value returned by the service-data map's iterator is read. A null
            // scan record throws, and a payload shorter than 16 bytes stops at the first
            // out-of-range read; both are caught and leave the remaining fields at 0. deviceName
            // and deviceAddress are not set here.
            Iterator<byte[]> iterator = result.getScanRecord().getServiceData().values().iterator();

            if (iterator.hasNext()) {
                byte[] item = iterator.next();

                packetParsed.power_level =  item[12];
                // The high byte is multiplied by 256 and the low byte added, each masked with 0xFF
                // to undo sign extension. Bytes 0x01 and 0x2C give 1*256+44 = 300, and 0xFF, 0xFF
                // give 65535 instead of a negative number.
                packetParsed.uid =          (item[FORMAT_UID_HIGH_LOLLIPOP] & 0xFF) * 256 + (item[14] & 0xFF);
                packetParsed.action =       item[15];
            }
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }

        return packetParsed;
    }

    // Parse format for scan result on Kitkat
    public static final NiuPacketUtils parseForBeacon(BluetoothDevice pDevice, byte[] pScanRecord)
    {
        NiuPacketUtils packetParsed = new NiuPacketUtils();

        try {
            packetParsed.deviceName =    pDevice.getName();
            packetParsed.deviceAddress = pDevice.getAddress();
            // A record shorter than 31 bytes throws at the first index past its end. Name and
            // address are already set by then.
            packetParsed.power_level =    pScanRecord[FORMAT_TX_POWER_LEVEL_KITKAT];
            packetParsed.uid =          (pScanRecord[FORMAT_UID_HIGH_KITKAT] & 0xFF) * 256 + (pScanRecord[FORMAT_UID_LOW_KITKAT] & 0xFF);
            packetParsed.action =       pScanRecord[FORMAT_ACTION_KITKAT];

        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }

        return packetParsed;
    }

    public static final NiuPacketUtils parse(byte[] pPacket, BluetoothDevice pDevice)
    {
        NiuPacketUtils packetParsed = new NiuPacketUtils();

        try {
            packetParsed.deviceName =    pDevice.getName();
            packetParsed.deviceAddress = pDevice.getAddress();
            // Same offsets as parseForBeacon, written as literals.
            packetParsed.power_level =  pPacket[27];
            packetParsed.uid =          (pPacket[28] & 0xFF) * 256 + (pPacket[29] & 0xFF);
            packetParsed.action =       pPacket[30];

        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }

        return packetParsed;
    }
}
