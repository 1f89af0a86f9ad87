/*
 * Declares storage for Event records: inserting them, reading a user's events relative to a
 * millisecond timestamp as i_2 or as a plain list, and a per-user cleanup.
 */
package com.norlenor.sherif.event.domain.repositoryInterface

import androidx.annotation.Keep
import c5.i_2
import app.event.Event

@Keep
interface EventRepositoryInterface {
    fun insert(event: Event)

    fun getEventsFor(
        userId: String, timestamp: Long
    ): i_2

    fun getEventsForDebug(
        userId: String, timestamp: Long
    ): i_2

    fun getEventsWithoutObservableFor(
        userId: String, timestamp: Long
    ): List<Event>

    fun cleanFor(userId: String, timestamp: Long)
}
