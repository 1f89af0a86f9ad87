// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** captured type marker */
public interface c_2 extends e_2 {
}
