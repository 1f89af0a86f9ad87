/*
 * Outcome values: three kinds of internet failure, or success.
 */
package com.norlenor.monsherifv2.lib.services

enum class BluetoothServiceEngineResponse {
    INTERNET_TIMEOUT,
    INTERNET_CONNECTION_LOST,
    INTERNET_ERROR,
    SUCCESS
}
