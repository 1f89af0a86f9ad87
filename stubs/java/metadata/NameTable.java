// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name metadata.NameTable, reached only from the library cases of part B's merged switch classes; not part of any job.
package metadata;

public class NameTable {
    public <T> T qualifiedName(int p0) { throw new UnsupportedOperationException(); }
    public <T> T isLocalName(int p0) { throw new UnsupportedOperationException(); }
    public <T> T getString(int p0) { throw new UnsupportedOperationException(); }
}
