// Stand-in (skeleton): library internal Tink key serialization/registration helper under part B's renamed name app.serialization.KeyFormatSpec, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.serialization;

public class KeyFormatSpec {
    public final Class<?> type;

    public KeyFormatSpec(Class<?> type) { this.type = type; }
}
