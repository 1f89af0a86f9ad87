// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package tracking;

public class CacheTracker {
    public Object cache;
    public Object holder;
    public Object lock;
    public Object pending;
    public Object scope;
    public Object store;
    public CacheTracker(Object... args) { }
}
