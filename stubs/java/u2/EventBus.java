// Stand-in (skeleton): library internal event-bus registration helper under part B's renamed name u2.EventBus, reached only from the library cases of part B's merged switch classes; not part of any job.
package u2;

public final class EventBus {
    private EventBus() {}
    public static void unregister(Object subscriber) { throw new UnsupportedOperationException(); }
}
