/*
 * Makes threads that all share one fixed priority and, when a name was given, one name; with a
 * null name each thread keeps its default name.
 */
package app.tiles;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String threadName;

    public NamedThreadFactory(final int priority, final String threadName) {
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(final Runnable target) {
        final Thread thread = new Thread(target);
        // Thread.setPriority throws IllegalArgumentException when the priority lies outside
        // MIN_PRIORITY to MAX_PRIORITY.
        thread.setPriority(this.priority);
        final String threadName = this.threadName;
        if (threadName != null) {
            thread.setName(threadName);
        }
        return thread;
    }
}
