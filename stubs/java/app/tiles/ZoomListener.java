// Stand-in: osmdroid MBTilesFileArchive (tile archive format "mbtiles") under part B's renamed name app.tiles.ZoomListener; it is an org.osmdroid.tileprovider.modules.MBTilesFileArchive.
package app.tiles;

public class ZoomListener extends org.osmdroid.tileprovider.modules.MBTilesFileArchive {
}
