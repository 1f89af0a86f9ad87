// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package buttons;

public class GattCallbackListener {
    public GattCallbackListener(Object... args) { }
    public <R> R onConnectionStateChanged(Object... args) { throw new UnsupportedOperationException(); }
}
