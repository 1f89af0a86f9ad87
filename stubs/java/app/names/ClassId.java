// Stand-in (skeleton): library internal kotlinx-metadata name (ClassId) under part B's renamed name app.names.ClassId, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.names;

public class ClassId {
    public ClassId(Object... args) { }
}
