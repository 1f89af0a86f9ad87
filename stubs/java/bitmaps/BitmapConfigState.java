// Stand-in (skeleton): library internal Glide under part B's renamed name bitmaps.BitmapConfigState, reached only from the library cases of part B's merged switch classes; not part of any job.
package bitmaps;

public class BitmapConfigState {
    public java.util.concurrent.atomic.AtomicBoolean pending;
    public static <T> T getInstance() { throw new UnsupportedOperationException(); }
}
