// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** type argument marker */
public interface j_2 {
}
