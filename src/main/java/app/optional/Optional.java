package app.optional;

import java.io.Serializable;

/**
 * Represents an object which may or may not contain a value.
 */
public abstract class Optional implements Serializable {
    /**
     * Returns the contained instance.
     */
    public abstract Object get();
}
