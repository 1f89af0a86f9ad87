// Stand-in (skeleton): library internal osmdroid tile-source exception (BitmapTileSourceBase.LowMemoryException, final in the library) under part B's renamed name bj.a_2, reached only from app.tiles.TileException, which nothing builds; not part of any job.
package bj;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
