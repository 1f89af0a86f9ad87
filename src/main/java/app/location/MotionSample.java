/*
 * Immutable pair of a timestamp and a moving flag, with equality, hashing and a text form built
 * from both.
 */
package app.location;

public final class MotionSample {
    public final boolean moving;
    public final long timestamp;

    public MotionSample(long timestamp, boolean moving) {
        this.timestamp = timestamp;
        this.moving = moving;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSample)) {
            return false;
        }
        MotionSample motionSample = (MotionSample) obj;
        // Two samples are equal only when both the timestamp and the flag match.
        return this.timestamp == motionSample.timestamp && this.moving == motionSample.moving;
    }

    public final int hashCode() {
        // Multiplies the timestamp hash by 31 and adds the boolean hash, so the same time with
        // different flags hashes differently.
        return (Long.hashCode(this.timestamp) * 31) + Boolean.hashCode(this.moving);
    }

    public final String toString() {
        long timestamp = this.timestamp;
        boolean moving = this.moving;
        StringBuilder sb = new StringBuilder();
        sb.append("Sample(t=");
        sb.append(timestamp);
        sb.append(", moving=");
        sb.append(moving);
        sb.append(")");
        return sb.toString();
    }
}
