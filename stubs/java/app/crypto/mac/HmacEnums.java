// Stand-in (skeleton): library internal Tink HmacProtoSerialization enum conversions under part B's renamed name app.crypto.mac.HmacEnums, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.mac;

public final class HmacEnums {
    public static Object toHashType(Object hash) { throw new UnsupportedOperationException(); }

    public static Object toVariant(app.crypto.proto.PrefixTypeProto prefixType) { throw new UnsupportedOperationException(); }
}
