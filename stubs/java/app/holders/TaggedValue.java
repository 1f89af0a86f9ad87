// Stand-in (skeleton): library internal Tink SecretBytes (R8 merged value holder, by kind) under part B's renamed name app.holders.TaggedValue, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.holders;

public class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
