// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** simple type marker (non-captured) */
public interface f_2 extends e_2 {
}
