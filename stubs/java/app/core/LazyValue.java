// Stand-in (skeleton): library internal kotlin stdlib / kotlin-metadata under part B's renamed name app.core.LazyValue, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.core;

public interface LazyValue {
    default Object getValue() { throw new UnsupportedOperationException(); }
}
