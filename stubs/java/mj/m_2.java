// Stand-in (skeleton): library internal retrofit2 Converter (p = convert) under part B's renamed name mj.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public interface m_2 {
    /** convert(value) */
    default Object p(Object value) throws java.io.IOException { throw new UnsupportedOperationException(); }
}
