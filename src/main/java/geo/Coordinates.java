// Part B own class (missing from the shrunk build), written from its uses (LocationUpdateCallback,
// HomeFunction, SuspendTaskLambda): a latitude/longitude pair, filled field by field.
package geo;

public final class Coordinates {
    public double latitude;
    public double longitude;

    public Coordinates() {
    }

    @Override
    public String toString() {
        return "Coordinates(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
