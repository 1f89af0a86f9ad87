// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package util;

public class Extensions {
    public Extensions(Object... args) { }
    public static <R> R coerceAtMost(Object... args) { throw new UnsupportedOperationException(); }
    public static <R> R coerceIn(Object... args) { throw new UnsupportedOperationException(); }
    public static <R> R createFailure(Object... args) { throw new UnsupportedOperationException(); }
    public static <R> R listRecordFiles(Object... args) { throw new UnsupportedOperationException(); }
    public static <R> R throwOnFailure(Object... args) { throw new UnsupportedOperationException(); }
}
