// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package tracking;

public class CacheTracker {
    public java.util.Map<Object, Object> cache;
    public Holder holder;
    public Object lock;
    public java.util.Map<Object, Object> pending;
    public Object scope;
    public StoreHolder store;

    /** target: the service config handed to the jobs */
    public static class Holder {
        public Object target;
    }

    /** cache: the store the entries are read from */
    public static class StoreHolder {
        public cachestore.CacheStore cache;
    }
    public CacheTracker(Object... args) { }
}
