// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package n3;

public interface o_2 {
    void deliverBitmap(android.graphics.Bitmap bitmap, h3.a_2 callback);
    void resetSize();
}
