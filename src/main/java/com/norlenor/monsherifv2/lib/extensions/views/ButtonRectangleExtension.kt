/*
 * Gives the material-design ButtonRectangle the same styling as Button: night blue with white text
 * in every flavor, and dark orange with white text only in monsherif.
 */
package com.norlenor.monsherifv2.lib.extensions.views

import androidx.core.content.ContextCompat

import com.gc.materialdesign.views.ButtonRectangle
import com.norlenor.monsherifv2.lib.extensions.FLAVOR_NAME_MON_SHERIF
import com.norlenor.monsherifv2.lib.extensions.FLAVOR_NAME_UNISAT
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.sherif.BuildConfig
import com.norlenor.sherif.R

private const val TAG = "ButtonRectangle"

fun ButtonRectangle.setNightCustomButtonAttributes() {
    // Exceptions go to norlenorCatch under this file's tag instead of propagating.
    try {
        setBackgroundColor(ContextCompat.getColor(context, R.color.v2_bleu_nuit))
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    } catch (e: Exception) {
        e.norlenorCatch(TAG)
    }
}

fun ButtonRectangle.setOrangeFonceCustomButtonAttributes() {
    when (BuildConfig.FLAVOR) {
        FLAVOR_NAME_MON_SHERIF -> {
            try {
                setBackgroundColor(ContextCompat.getColor(context, R.color.v2_orange_fonce))
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
            } catch (e: Exception) {
                e.norlenorCatch(TAG)
            }
        }

        // In the unisat flavor, and in any flavor not listed, the button keeps its current colors.
        FLAVOR_NAME_UNISAT -> {
        }
    }
}
