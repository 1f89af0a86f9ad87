/*
 * Immutable record of one debug event, holding its type, its position and its time in seconds,
 * with equals, hashCode and toString based on those values.
 */
package app.debug;

public final class DebugEvent {
    public final DebugEventType type;
    public final double lat;
    public final double lon;
    public final long timeSec;

    public DebugEvent(DebugEventType type, double lat, double lon, long timeSec) {
        this.type = type;
        this.lat = lat;
        this.lon = lon;
        this.timeSec = timeSec;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean equal = false;
            if (obj instanceof DebugEvent) {
                DebugEvent other = (DebugEvent) obj;
                if (this.type == other.type) {
                    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                    // which matches Double.hashCode, so equal events hash alike.
                    if (Double.compare(this.lat, other.lat) == 0) {
                        if (Double.compare(this.lon, other.lon) == 0) {
                            if (this.timeSec == other.timeSec) {
                                equal = true;
                            }
                        }
                    }
                }
            }
            return equal;
        }
        return true;
    }

    public final int hashCode() {
        // type must not be null here, or hashCode throws.
        int result = this.type.hashCode();
        result = result * 31 + Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lon);
        // meta is always null, so it only adds the last factor
        return (result * 31 + Long.hashCode(this.timeSec)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DebugEvent(type=");
        sb.append(this.type);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", timeSec=");
        sb.append(this.timeSec);
        sb.append(", meta=");
        // meta has no backing field and always prints as null.
        sb.append((Object) null);
        sb.append(")");
        return sb.toString();
    }
}
