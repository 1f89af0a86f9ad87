// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package button;

public class ButtonCommandHandler {
    public java.util.List pendingCommands;
    public ButtonCommandHandler(Object... args) { }
    public <R> R processPendingCommands(Object... args) { throw new UnsupportedOperationException(); }
}
