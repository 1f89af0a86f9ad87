package events;

/**
 * A value handed once to an observer of a LiveData (a message, a navigation, a result): the first
 * getContentIfNotHandled() gives the content, later calls give null; content and getContent()
 * always give it. Part B names it event.Event, events.Event and app.events.Event; this is the one
 * class for all three.
 */
public class Event<T> {

    public final T content;

    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public T peekContent() {
        return content;
    }

    /** The content the first time, then null. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
