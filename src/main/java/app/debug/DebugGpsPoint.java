/*
 * Immutable record of one debug GPS fix, holding its position, its time in seconds and an optional
 * accuracy and speed, compared, hashed and printed by value.
 */
package app.debug;

import ce.Intrinsics;

public final class DebugGpsPoint {
    public final double lat;
    public final double lon;
    public final long timeSec;
    public final Float accuracy;
    public final Float speed;

    public DebugGpsPoint(double lat, double lon, long timeSec, Float accuracy, Float speed) {
        this.lat = lat;
        this.lon = lon;
        this.timeSec = timeSec;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DebugGpsPoint)) return false;
        DebugGpsPoint other = (DebugGpsPoint) obj;
        // The doubles go through Double.compare, so NaN matches NaN and 0.0 differs from -0.0;
        // accuracy and speed go through Intrinsics.areEqual, which lets two nulls match.
        return Double.compare(this.lat, other.lat) == 0 &&
               Double.compare(this.lon, other.lon) == 0 &&
               this.timeSec == other.timeSec &&
               Intrinsics.areEqual(this.accuracy, other.accuracy) &&
               Intrinsics.areEqual(this.speed, other.speed);
    }

    public final int hashCode() {
        int result = Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lon);
        result = result * 31 + Long.hashCode(this.timeSec);
        // A null accuracy or speed adds 0, which keeps hashCode in line with equals, where two
        // nulls are equal.
        result = result * 31 + (accuracy == null ? 0 : accuracy.hashCode());
        return result * 31 + (speed == null ? 0 : speed.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DebugGpsPoint(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", timeSec=");
        sb.append(this.timeSec);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", speed=");
        // A null accuracy or speed prints as the text null.
        sb.append(this.speed);
        sb.append(")");
        return sb.toString();
    }
}
