/*
 * Stores and reads events for the current user within a three-day window: a read first deletes
 * older events and then queries the rest. The user key comes from getUserIdOrEmpty, so a missing
 * user or id maps to an empty string. Database work runs through c0_2.B on eventDao.database, and
 * adding an event is handed to a FenraTiaCoroutine on the repository's scope.
 */
package eventlog;

import ah.g0_2;
import ah.y_2;

import app.account.AccountRepository;
import app.api.model.User;
import app.notification.MessageType;
import app.fenratia.FenraTiaCoroutine;

import ce.j_2;

import eventdb.DeleteOldEventsTask;
import eventdb.EventDao;
import eventdb.GetEventsTask;

import ie.c0_2;

import ih.e_2;

import java.util.Calendar;
import java.util.List;

/**
 * Repository for the stored events of the current user.
 */
public final class EventRepository {


    public final AccountRepository userProvider;
    public final EventDao eventDao;
    public final fh.d_2 scope;

    /**
     * Constructs a repository with the given event database dao
     *
     * @param eventDatabaseDao The event database dao.
     */
    public EventRepository(EventDao eventDatabaseDao, AccountRepository userProvider) {
        j_2.f(eventDatabaseDao, "eventDatabaseDao");
        this.eventDao = eventDatabaseDao;
        e_2 dispatcher = g0_2.a;
        scope = y_2.b(ih.d_2.m);
        this.userProvider = userProvider;
    }

    /**
     * delete Old Events
     */
    public final void deleteOldEvents() {
        try {
            EventDao eventDao = this.eventDao;
            String userId = getUserIdOrEmpty();
            // offset of 3 days
            Calendar instance = Calendar.getInstance();
            // Calendar.add on DAY_OF_YEAR crosses month and year boundaries, so the cutoff is
            // three calendar days before now; across a daylight saving change this is not exactly
            // 259,200,000 ms.
            instance.add(Calendar.DAY_OF_YEAR, -3);
            long timeAgoMillis = instance.getTimeInMillis();

            c0_2.B(eventDao.database, false, true, new DeleteOldEventsTask(timeAgoMillis, userId));
        } catch (Exception e) {
            // Failures are passed to io.sentry.config.a_2.y and not rethrown, so a failed prune
            // never stops getEvents.
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * get the Events
     */
    public final List getEvents() {
        // Pruning runs first. The query's cutoff is computed again, so it lies slightly after the
        // one used for deletion.
        this.deleteOldEvents();
        EventDao eventDao = this.eventDao;
        String useId = getUserIdOrEmpty();
        // offset of 3 days
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -3);
        long timeAgoMillis = instance.getTimeInMillis();

        return (List) c0_2.B(eventDao.database, true, false, new GetEventsTask(useId, timeAgoMillis, eventDao, 0));
    }

    public final String getUserIdOrEmpty(){
        User user = this.userProvider.getCurrentUser();
        String id = "";
        if (user != null) {
            id = user.getId();
            if (id == null) id = "";
        }
        return id;
    }

    /**
     * Adds an event in the background
     * @param eventType The event type
     */
    public final void addEvent(MessageType eventType, String description) {
        j_2.f(eventType, "eventType");
        j_2.f(description, "description");

        // The argument checks sit outside this try, so their failures reach the caller; only
        // failures from the y_2.q call are caught.
        try {
            e_2 dispatcher = g0_2.a;
            y_2.q(this.scope, ih.d_2.m, null, new FenraTiaCoroutine(this, eventType, description, null), 2);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
