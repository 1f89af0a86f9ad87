// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.binding;

public class EmergencyLocationEvent {
    public EmergencyLocationEvent(Object... args) { }
    public static <R> R bind(Object... args) { throw new UnsupportedOperationException(); }
}
