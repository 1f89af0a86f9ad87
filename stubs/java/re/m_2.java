// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

public interface m_2 {
}
