// Stand-in (skeleton): library internal appcompat MenuBuilder under part B's renamed name k.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

public interface m_2 extends androidx.core.internal.view.SupportMenu {
}
