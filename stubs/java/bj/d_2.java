// Stand-in: osmdroid org.osmdroid.tileprovider.tilesource.ITileSource under part B's renamed name bj.d_2; it is an ITileSource.
package bj;

public interface d_2 extends org.osmdroid.tileprovider.tilesource.ITileSource {
}
