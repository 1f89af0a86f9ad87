// Stand-in (skeleton): library internal Tink AEAD key manager base under part B's renamed name app.aead.AeadSpec, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.aead;

public abstract class AeadSpec {
}
