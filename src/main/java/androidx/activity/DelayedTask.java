// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package androidx.activity;

public class DelayedTask {
    public DelayedTask(Object... args) { }
    public <R> R execute(Object... args) { throw new UnsupportedOperationException(); }
}
