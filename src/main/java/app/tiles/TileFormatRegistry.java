/*
 * Maps format keys such as "zip" and "mbtiles" to the class registered for each, filled once when
 * the class loads; the raw map returns plain Objects that callers must cast.
 */
package app.tiles;

import java.util.HashMap;

public abstract class TileFormatRegistry {
    public static final HashMap formats = new HashMap();

    static {
        TileFormatRegistry.formats.put("zip", ZipTileArchive.class);
        TileFormatRegistry.formats.put("sqlite", AndroidUtils.class);
        TileFormatRegistry.formats.put("mbtiles", ZoomListener.class);
        TileFormatRegistry.formats.put("gemf", h9.d_2.class);
    }
}
