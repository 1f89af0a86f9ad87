/*
 * A checked exception, built either from a bj.a_2 value or from a wrapped Throwable.
 */
package app.tiles;

public final class TileException extends Exception {
    public TileException(final bj.a_2 message) {
        super(message);
    }

    public TileException(final Throwable cause) {
        super(cause);
    }
}
