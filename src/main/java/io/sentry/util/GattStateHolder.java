// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package io.sentry.util;

public class GattStateHolder {
    public Object connectionState;
    public Object rssi;
    public GattStateHolder(Object... args) { }
}
