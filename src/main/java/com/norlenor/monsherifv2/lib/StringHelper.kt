/*
 * Extension checks for form input: an email must match Android's EMAIL_ADDRESS pattern, and a
 * password needs at least eight characters, so seven fails and eight passes.
 */
package com.norlenor.monsherifv2.lib

import android.util.Patterns

import com.norlenor.monsherif.utils.ExceptionUtils

fun String.isValidEmail():Boolean
{
    try
    {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }catch (e:Exception)
    {
        ExceptionUtils(e)
        return false
    }
}


fun String.isValidPassword():Boolean
{
    try
    {
        return !(length < 8)
    }catch (e:Exception)
    {
        ExceptionUtils(e)
        return false
    }
}
