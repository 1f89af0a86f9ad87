// Stand-in (skeleton): library internal Play services under part B's renamed name i5.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i5;

public class f_2 extends android.os.Binder {
    public f_2() { }
    public f_2(Object p0, Object p1) { }
}
