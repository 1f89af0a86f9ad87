// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package model;

public class CacheItem {
    public CacheItem(Object... args) { }
    public boolean isValid() { throw new UnsupportedOperationException(); }
}
