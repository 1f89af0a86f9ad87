// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package cachestore;

public class CacheStore {
    public Object lock;
    public CacheStore(Object... args) { }
    public <R> R getRecord(Object... args) { throw new UnsupportedOperationException(); }
}
