package com.norlenor.monsherifv2.lib.extensions

/**
 * Create an Array from a List
 */

fun <T> List<T>.toArray(classElement: Class<T>): Array<T> {
    // Built by reflection so the array's runtime element type is classElement. An empty list gives
    // an empty array.
    val array = java.lang.reflect.Array.newInstance(classElement,this.size) as Array<T>

    (0..this.lastIndex).forEach {
        array[it] = this[it]
    }

    return array
}
