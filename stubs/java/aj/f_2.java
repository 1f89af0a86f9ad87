// Stand-in (skeleton): library internal kotlin-reflect name rendering helper under part B's renamed name aj.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package aj;

public final class f_2 {
    private f_2() {}
    public static <T> T q(Object value) { throw new UnsupportedOperationException(); }
}
