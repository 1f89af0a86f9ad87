// Stand-in (skeleton): library internal Tink PrimitiveSet.Entry (c = output prefix) under part B's renamed name x6.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public final class k_2 {
    public final byte[] c;

    public k_2(Object fullPrimitive, Object primitive, byte[] prefix, j7.y0_2 status, j7.q1_2 prefixType, int keyId, String typeUrl, b_2 key) {
        this.c = prefix;
    }
}
