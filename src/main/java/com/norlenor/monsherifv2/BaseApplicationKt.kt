package com.norlenor.monsherifv2

/**
 * Package-level constant string, reachable from any file as CHANNEL_ID.
 */
const val CHANNEL_ID = "monsherif_channel_id"
