// Stand-in (skeleton): library internal Tink PrimitiveConstructor under part B's renamed name e7.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public abstract class m_2 {
    /** key class */
    public Class a;
}
