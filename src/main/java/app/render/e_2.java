// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.render;

public class e_2 {
    public e_2(Object... args) { }
    public <R> R g(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R l0(Object... args) { throw new UnsupportedOperationException(); }
}
