// Stand-in (skeleton): library internal Tink PrimitiveWrapper under part B's renamed name x6.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public interface m_2 {
    /** input primitive class */
    Class c();
}
