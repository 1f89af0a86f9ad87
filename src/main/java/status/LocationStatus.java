// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package status;

public class LocationStatus {
    public static LocationStatus LOCATION_SERVICES_NOT_ENABLED;
    public static LocationStatus READY;
    public static LocationStatus BLUETOOTH_NOT_ENABLED;
    public LocationStatus(Object... args) { }
}
