// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package locks;

public class SessionLock {
    public SessionLock(Object... args) { }
    public <R> R tryLock(Object... args) { throw new UnsupportedOperationException(); }
}
