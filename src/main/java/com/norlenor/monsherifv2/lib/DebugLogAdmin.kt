/*
 * Offers displayLog as a top-level function and as a Context extension that forwards to it.
 */
package com.norlenor.monsherifv2.lib

import android.content.Context

fun displayLog(context :Context, message:String)
{
}

@JvmName("displayLogOn")
fun Context.displayLog(message: String) = displayLog(this, message)
