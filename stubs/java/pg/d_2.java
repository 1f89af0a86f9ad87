// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** type marker (root) */
public interface d_2 extends g {
}
