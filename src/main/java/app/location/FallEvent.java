/*
 * Immutable value describing one detected impact: a timestamp, an impact magnitude and a non-null
 * details string, compared by all three.
 */
package app.location;

import checks.Intrinsics;

public final class FallEvent {
    public final String details;
    public final float impactG;
    public final long timestampMs;

    public FallEvent(long timestampMs, float impactG, String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.timestampMs = timestampMs;
        this.impactG = impactG;
        this.details = details;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallEvent)) {
            return false;
        }
        FallEvent fallEvent = (FallEvent) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        return this.timestampMs == fallEvent.timestampMs && Float.compare(this.impactG, fallEvent.impactG) == 0 && Intrinsics.areEqual(this.details, fallEvent.details);
    }

    public final int hashCode() {
        // Combines the hashes with a multiplier of 31 in the order timestamp, impact, details.
        int result = Long.hashCode(this.timestampMs) * 31;
        result = (Float.hashCode(this.impactG) + result) * 31;
        return this.details.hashCode() + result;
    }

    public final String toString() {
        long timestampMs = this.timestampMs;
        float impactG = this.impactG;
        String details = this.details;
        StringBuilder sb = new StringBuilder();
        sb.append("FallEvent(timestampMs=");
        sb.append(timestampMs);
        sb.append(", impactG=");
        sb.append(impactG);
        sb.append(", details=");
        sb.append(details);
        sb.append(")");
        return sb.toString();
    }
}
