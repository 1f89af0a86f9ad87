/*
 * An Optional that always holds a value. Equality and hashing depend only on that value, and
 * toString prints "Optional.of(value)".
 */
package app.optional;

public final class Present extends Optional {
    public final Object value;

    public Present(String value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another Present with an equal value matches. equals and hashCode both dereference
        // value, so a null value makes them throw.
        if (object instanceof Present) {
            Present other = (Present) object;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0x598df91c + value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + value + ")";
    }
}
