/*
 * Defines the factor LocationUpdateType uses to turn seconds into milliseconds.
 */
@file:JvmName("LocationUpdateTypeKt")

package com.norlenor.monsherifv2.lib.location

internal const val MILLISECONDS_PER_SECOND = 1000
