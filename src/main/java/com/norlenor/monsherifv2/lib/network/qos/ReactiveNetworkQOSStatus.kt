/*
 * Two-state connectivity signal that EngineInternetQOSStatus maps onto its online and offline
 * values.
 */
package com.norlenor.monsherifv2.lib.network.qos

enum class ReactiveNetworkQOSStatus {
    CONNECTED,
    DISCONNECTED
}
