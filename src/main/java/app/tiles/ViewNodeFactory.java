// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.tiles;

public class ViewNodeFactory {
    public ViewNodeFactory(Object... args) { }
    public static <R> R createNode(Object... args) { throw new UnsupportedOperationException(); }
}
