// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package logging;

public class LogTag {
    public LogTag(Object... args) { }
    public <R> R debug(Object... args) { throw new UnsupportedOperationException(); }
}
