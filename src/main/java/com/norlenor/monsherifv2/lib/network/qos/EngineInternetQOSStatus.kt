/*
 * Enumerates the engine's internet quality states. The companion maps the two-state connectivity
 * signal onto only the offline and online values, so the other four are never produced here.
 */
package com.norlenor.monsherifv2.lib.network.qos

enum class EngineInternetQOSStatus {

    INTERNET_CONNECTION_IS_TOO_BAD,
    CANT_JOIN_SERVER,
    INTERNET_IS_OFFLINE,
    MEDIUM_QUALITY,
    TOP_QUALITY,
    INTERNET_IS_ONLINE ;

    companion object {

        /**
         * Exhaustive when over both connectivity values: DISCONNECTED becomes INTERNET_IS_OFFLINE
         * and CONNECTED becomes INTERNET_IS_ONLINE.
         */
        fun mapReactiveNetworkStatusToEngineInternetStatus(reactiveNetworkQOSStatus: ReactiveNetworkQOSStatus) : EngineInternetQOSStatus {
            return when(reactiveNetworkQOSStatus) {
                ReactiveNetworkQOSStatus.DISCONNECTED -> INTERNET_IS_OFFLINE
                ReactiveNetworkQOSStatus.CONNECTED -> INTERNET_IS_ONLINE
            }
        }
    }
}
