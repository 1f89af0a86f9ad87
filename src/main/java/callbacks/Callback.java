// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package callbacks;

public class Callback {
    public Callback(Object... args) { }
    public <R> R onWrite(Object... args) { throw new UnsupportedOperationException(); }
}
