/*
 * Applies fixed color schemes to a Button: a night-blue background with white text in every
 * flavor, and a dark orange one with white text only in the monsherif flavor.
 */
package com.norlenor.monsherifv2.lib.extensions.views

import android.widget.Button

import androidx.core.content.ContextCompat

import com.norlenor.monsherifv2.lib.extensions.FLAVOR_NAME_MON_SHERIF
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.sherif.BuildConfig
import com.norlenor.sherif.R

private const val TAG = "ButtonExtension"

fun Button.setNightCustomButtonAttributes(){
    // A failed color lookup is logged to crash reporting and is not rethrown, so the button may be
    // left partly styled or unstyled.
    try {
        setBackgroundColor(ContextCompat.getColor(context,R.color.v2_bleu_nuit))
        setTextColor(ContextCompat.getColor(context,android.R.color.white))
    }catch (e : Exception){
        e.norlenorCatch(TAG)
    }
}

fun Button.setOrangeFonceCustomButtonAttributes(){
    when(BuildConfig.FLAVOR){
        FLAVOR_NAME_MON_SHERIF ->{
            try {
                setBackgroundColor(ContextCompat.getColor(context,R.color.v2_orange_fonce))
                setTextColor(ContextCompat.getColor(context,android.R.color.white))
            }catch (e : Exception){
                e.norlenorCatch(TAG)
            }
        }


        else -> {
            // nothing
        }
    }
}
