// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package threads;

public class ThreadUtil {
    public ThreadUtil(Object... args) { }
    public static <R> R assertMainThread(Object... args) { throw new UnsupportedOperationException(); }
}
