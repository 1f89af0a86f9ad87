/*
 * Records and reads events for the current account, using the empty string as the user id when
 * nobody is signed in. Each read first asks the store to clean this user's events against a cutoff
 * one calendar month back. It then queries with a freshly computed one-month cutoff.
 */
package com.norlenor.sherif.event.infra.roomrepository

import androidx.annotation.Keep
import c5.i_2
import com.norlenor.sherif.event.domain.repositoryInterface.EventRepositoryInterface
import app.notification.MessageType
import java.util.Calendar
import app.account.AccountRepository
import app.event.Event

@Keep
class RoomEventRepository(
    private val eventDatabaseDao: EventRepositoryInterface,
    private val userRepository: AccountRepository
) {
    fun getEvents(): List<Event> {
        cleanEvents()

        return eventDatabaseDao.getEventsWithoutObservableFor(
            userId,
            timestamp = timestampInMsFromAnMonthAgo
        )
    }

    fun onNewEvent(
        eventType: MessageType,
        description: String
    ) {
        // An insert exception is swallowed and not passed on to the caller.
        try {
            val userId = this.userId
            val event = Event(eventType = eventType, description = description, userId = userId)
            eventDatabaseDao.insert(event)
        } catch (ignore: Exception) {
        }
    }

    private val userId: String
        private get() {
            val user = userRepository.currentUser
            return user?.id ?: ""
        }

    private val timestampInMsFromAnMonthAgo: Long
        private get() {
            val c = Calendar.getInstance()
            // Calendar clamps the day of month, so from the 31st of a month that follows a 30-day
            // month the cutoff lands on the 30th.
            c.add(Calendar.MONTH, -1)
            return c.timeInMillis
        }

    private fun cleanEvents() {
        try {
            eventDatabaseDao.cleanFor(
                userId, timestamp = timestampInMsFromAnMonthAgo
            )
        } catch (ignore: Exception) {
        }
    }

    fun subscribeForEvents(): i_2 {
        cleanEvents()

        return eventDatabaseDao.getEventsFor(
            userId,
            timestamp = timestampInMsFromAnMonthAgo
        )
    }
}
