// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package delay;

public class Queue {
    public ItemScheduler scheduler;

    /** the immediate scheduler the delayed items are handed to */
    public static class ItemScheduler {
        public void schedule(model.CacheItem... items) { throw new UnsupportedOperationException(); }
    }
    public Queue(Object... args) { }
}
