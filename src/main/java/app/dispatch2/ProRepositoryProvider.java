// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.dispatch2;

public class ProRepositoryProvider {
    public ProRepositoryProvider(Object... args) { }
    public <R> R get(Object... args) { throw new UnsupportedOperationException(); }
}
