// Stand-in: osmdroid ZipFileArchive (tile archive format "zip") under part B's renamed name app.tiles.ZipTileArchive; it is an org.osmdroid.tileprovider.modules.ZipFileArchive.
package app.tiles;

public class ZipTileArchive extends org.osmdroid.tileprovider.modules.ZipFileArchive {
}
