/*
 * Keeps a thread-safe set of listeners for subclasses to notify through getListeners. A listener
 * registered twice is held only once. The returned set is a live read-only view, so it shows later
 * registrations.
 */
package com.norlenor.monsherifv2.shared.base

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class BaseObservable<LISTENER_CLASS>
{
    private val mListeners = Collections.newSetFromMap(ConcurrentHashMap<LISTENER_CLASS, Boolean>(1))

    fun getListeners(): Set<LISTENER_CLASS> {
        return Collections.unmodifiableSet(mListeners)
    }

    fun registerListener(listener: LISTENER_CLASS) {
        mListeners.add(listener)
    }

    fun unregisterListener(listener: LISTENER_CLASS) {
        mListeners.remove(listener)
    }
}
