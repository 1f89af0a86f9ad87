// Stand-in (skeleton): library internal Tink key / parameters builder (AesCmacParameters.Builder, AesCmacKey.Builder, HmacKey.Builder by kind) under part B's renamed name app.builders.KeyBuilder, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.builders;

public class KeyBuilder {
    public Object first;
    public Object second;
    public Object third;

    public KeyBuilder(int kind, boolean unused) { throw new UnsupportedOperationException(); }

    public void setKeySizeBytes(int size) { throw new UnsupportedOperationException(); }
    public <T> T buildCmacParameters() { throw new UnsupportedOperationException(); }
    public <T> T buildCmacKey() { throw new UnsupportedOperationException(); }
    public <T> T buildHmacKey() { throw new UnsupportedOperationException(); }
}
