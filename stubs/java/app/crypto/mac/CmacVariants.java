// Stand-in (skeleton): library internal Tink AesCmacProtoSerialization variant conversion under part B's renamed name app.crypto.mac.CmacVariants, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.mac;

public final class CmacVariants {
    public static Object fromPrefixType(app.crypto.proto.PrefixTypeProto prefixType) { throw new UnsupportedOperationException(); }
}
