// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** simple type marker */
public interface e_2 extends d_2 {
}
