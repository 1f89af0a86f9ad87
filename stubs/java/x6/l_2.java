// Stand-in (skeleton): library internal Tink PrimitiveSet.Prefix (map key over the prefix bytes) under part B's renamed name x6.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public final class l_2 {
    public final byte[] a;

    public l_2(byte[] prefix) { this.a = prefix; }

    @Override public boolean equals(Object o) { return o instanceof l_2 && java.util.Arrays.equals(a, ((l_2) o).a); }
    @Override public int hashCode() { return java.util.Arrays.hashCode(a); }
}
