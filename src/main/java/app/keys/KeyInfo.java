/*
 * Value object for one key's status, numeric id, type and prefix, with equals and hashCode
 * compared field by field.
 */
package app.keys;

import java.util.Objects;

public final class KeyInfo {
    public final x6.f_2 status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(x6.f_2 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof KeyInfo)) {
            return false;
        }
        KeyInfo that = (KeyInfo) other;
        // status is compared by reference and the strings with equals, so keyType and keyPrefix
        // must be non-null on the receiver.
        return this.status == that.status 
            && this.keyId == that.keyId 
            && this.keyType.equals(that.keyType) 
            && this.keyPrefix.equals(that.keyPrefix);
    }

    public final int hashCode() {
        // Objects.hash uses the same four fields as equals, so equal keys hash alike.
        return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints without a class name: status S, id 3, type a and prefix b give (status=S,
        // keyId=3, keyType='a', keyPrefix='b').
        builder.append("(status=");
        builder.append(this.status);
        builder.append(", keyId=");
        builder.append(this.keyId);
        builder.append(", keyType='");
        builder.append(this.keyType);
        builder.append("', keyPrefix='");
        builder.append(this.keyPrefix);
        builder.append("')");
        return builder.toString();
    }
}
