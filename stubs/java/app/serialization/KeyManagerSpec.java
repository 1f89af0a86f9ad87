// Stand-in (skeleton): library internal Tink key serialization/registration helper under part B's renamed name app.serialization.KeyManagerSpec, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.serialization;

public class KeyManagerSpec {
    public final Class<?> type;

    public KeyManagerSpec(Class<?> type) { this.type = type; }
}
