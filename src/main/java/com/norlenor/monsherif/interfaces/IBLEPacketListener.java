/*
 * Callback that receives each parsed BLE packet, or an integer error code.
 */
package com.norlenor.monsherif.interfaces;

import com.norlenor.monsherif.utils.NiuPacketUtils;

public interface IBLEPacketListener {
    void onNewPacketReceived(NiuPacketUtils packetUtils);
    void onPacketReceiveError(int errorCode);
}
