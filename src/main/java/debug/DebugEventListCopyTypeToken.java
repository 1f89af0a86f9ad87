// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package debug;

public class DebugEventListCopyTypeToken {
    public DebugEventListCopyTypeToken(Object... args) { }
    public <R> R getType(Object... args) { throw new UnsupportedOperationException(); }
}
