// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.text;

public class Strings {
    public Strings(Object... args) { }
    public static <R> R concat(Object... args) { throw new UnsupportedOperationException(); }
}
