// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name mappers.TypeMapper, reached only from the library cases of part B's merged switch classes; not part of any job.
package mappers;

public class TypeMapper {
    public static Object map(types.TypeRef type, jvmtypes.TypeFactory factory, Object mode) { throw new UnsupportedOperationException(); }
}
