package com.norlenor.monsherifv2.lib.viewmodel

class ViewModelEventResolver<T>(private val content: T): Any() {

    var hasBeenHandled = false
        private set // Allow external read but not write


    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content; later calls return null, so one event is handled
        // once.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
