// Stand-in: osmdroid org.osmdroid.tileprovider.tilesource.TileSourceFactory under part B's renamed name bj.f_2 (a = MAPNIK); hands on to TileSourceFactory.
package bj;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

public final class f_2 {
    public static final OnlineTileSourceBase a = TileSourceFactory.MAPNIK;

    private f_2() {
    }
}
