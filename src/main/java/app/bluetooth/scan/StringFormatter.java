// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.bluetooth.scan;

public class StringFormatter {
    public StringFormatter(Object... args) { }
    public static <R> R format(Object... args) { throw new UnsupportedOperationException(); }
}
