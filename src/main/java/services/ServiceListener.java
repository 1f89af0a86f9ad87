// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package services;

public class ServiceListener {
    public ServiceListener(Object... args) { }
    public <R> R onServicesDiscovered(Object... args) { throw new UnsupportedOperationException(); }
}
