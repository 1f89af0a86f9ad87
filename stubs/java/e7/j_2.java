// Stand-in (skeleton): library internal Tink MutableSerializationRegistry (b = global instance, a = parseKeyWithLegacyFallback) under part B's renamed name e7.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public final class j_2 {
    public static final j_2 b = new j_2();

    public x6.b_2 a(Object serialization) { throw new UnsupportedOperationException(); }
}
