// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.api.model;

public class CancelPolicy {
    public CancelPolicy(Object... args) { }
    public boolean forbidsCancel() { throw new UnsupportedOperationException(); }
}
