// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

/** type argument list marker */
public interface g {
}
