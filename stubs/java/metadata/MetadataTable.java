// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name metadata.MetadataTable; members are those part B calls, with bodies that throw until a job needs them.
package metadata;

public class MetadataTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
