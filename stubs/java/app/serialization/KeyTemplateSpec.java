// Stand-in (skeleton): library internal Tink key template under part B's renamed name app.serialization.KeyTemplateSpec, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.serialization;

public class KeyTemplateSpec {
    public final app.bytes.ByteData typeUrl;
    public final app.lambdas.IndexedFunction keySize;

    public KeyTemplateSpec(app.bytes.ByteData typeUrl, app.lambdas.IndexedFunction keySize) {
        this.typeUrl = typeUrl;
        this.keySize = keySize;
    }
}
