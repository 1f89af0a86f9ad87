// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.support2;

public class y_2 {
    public y_2(Object... args) { }
    public static <R> R e(Object... args) { throw new UnsupportedOperationException(); }
}
