package geo;

/** A map area by its edges (degrees), as the help-points search sends it. */
public final class GeoBounds {

    public final double north;
    public final double east;
    public final double south;
    public final double west;

    public GeoBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }
}
