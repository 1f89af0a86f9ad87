// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package support;

public class ReleaseGuard {
    public Object lock;
    public ReleaseGuard(Object... args) { }
    public <R> R release(Object... args) { throw new UnsupportedOperationException(); }
}
