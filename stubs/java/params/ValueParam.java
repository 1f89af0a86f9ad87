// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name params.ValueParam, reached only from the library cases of part B's merged switch classes; not part of any job.
package params;

/** value parameter descriptor */
public interface ValueParam extends EventFlow {
    default types.TypeRef type() { throw new UnsupportedOperationException(); }
}
