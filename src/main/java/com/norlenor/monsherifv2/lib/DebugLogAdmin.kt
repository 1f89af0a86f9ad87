package com.norlenor.monsherifv2.lib

import android.content.Context

fun displayLog(context :Context, message:String)
{
}
