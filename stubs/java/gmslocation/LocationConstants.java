// Stand-in: Play services location internal constant (client key code) under part B's renamed name gmslocation.LocationConstants.
package gmslocation;

public final class LocationConstants {
    public static final int CODE = 0;

    private LocationConstants() {
    }
}
