/*
 * Finds the first index whose element equals the given one by ==, returning -1 when none matches
 * or when the scan throws and is logged.
 */
package com.norlenor.monsherifv2.lib.extensions

import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch

private const val TAG = "ArrayExtension"

fun  <T> Array<T>.indexOf(objectElement : T) : Int {

    try {

        this.forEachIndexed { index, t ->
            if (objectElement == t) {
                return index
            }
        }

    } catch (e: Exception) {
        e.norlenorCatch(TAG)
    }
    return -1
}
