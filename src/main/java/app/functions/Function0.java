// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.functions;

public class Function0 {
    public Function0(Object... args) { }
    public <R> R invoke(Object... args) { throw new UnsupportedOperationException(); }
}
