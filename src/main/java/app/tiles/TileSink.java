/*
 * Defines a tile destination with a per-tile write that returns a boolean, and a separate flush.
 */
package app.tiles;

import java.io.ByteArrayInputStream;

public interface TileSink {
    void flush();
    boolean writeTile(bj.d_2 tileSource, long tt, ByteArrayInputStream line, Long sz);
}
