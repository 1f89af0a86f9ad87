// Stand-in (skeleton): library internal Tink key serialization/registration helper under part B's renamed name app.serialization.KeyTypeSpec, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.serialization;

public class KeyTypeSpec {
    public final app.bytes.ByteData typeUrl;

    public KeyTypeSpec(app.bytes.ByteData typeUrl) { this.typeUrl = typeUrl; }
}
