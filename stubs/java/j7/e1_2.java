// Stand-in (skeleton): library internal Tink proto Keyset.Key under part B's renamed name j7.e1_2 (A = keyData, B = keyId, C = outputPrefixType, D = status), reached only from the library cases of part B's merged switch classes; not part of any job.
package j7;

public class e1_2 {
    /** Tink proto KeyData (A = keyMaterialType, B = typeUrl, C = value). */
    public static class KeyData {
        public Object A() { throw new UnsupportedOperationException(); }
        public String B() { throw new UnsupportedOperationException(); }
        public Object C() { throw new UnsupportedOperationException(); }
    }

    public KeyData A() { throw new UnsupportedOperationException(); }
    public int B() { throw new UnsupportedOperationException(); }
    public q1_2 C() { throw new UnsupportedOperationException(); }
    public y0_2 D() { throw new UnsupportedOperationException(); }
}
