// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name metadata.MetadataEntry; members are those part B calls, with bodies that throw until a job needs them.
package metadata;

public class MetadataEntry {
    public <T> T readExternal(Object p0) { throw new UnsupportedOperationException(); }
}
