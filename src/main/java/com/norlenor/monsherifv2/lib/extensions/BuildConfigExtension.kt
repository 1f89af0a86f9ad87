/*
 * Maps the build flavor to one of three known names; any other flavor yields an empty string.
 */
package com.norlenor.monsherifv2.lib.extensions

import com.norlenor.sherif.BuildConfig

const val FLAVOR_NAME_MON_SHERIF: String = "monsherif"
const val FLAVOR_NAME_UNISAT: String = "unisat"
const val FLAVOR_NAME_OZ_BIJOUX : String = "ozbijoux"


fun getCurrentBuildConfigName() : String {
    return when(BuildConfig.FLAVOR) {
        FLAVOR_NAME_MON_SHERIF -> FLAVOR_NAME_MON_SHERIF
        FLAVOR_NAME_UNISAT ->  FLAVOR_NAME_UNISAT
        FLAVOR_NAME_OZ_BIJOUX -> FLAVOR_NAME_OZ_BIJOUX
        else -> ""
    }
}

/**
 * Recomputed on each read; the JvmName gives Java callers a currentBuildConfigName() method.
 */
val currentBuildConfigName: String @JvmName("currentBuildConfigName") get() = getCurrentBuildConfigName()
