// Stand-in (skeleton): library internal kotlinx-metadata name (Identifier) under part B's renamed name app.names.Identifier, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.names;

public class Identifier {
    public Identifier(Object... args) { }
}
