// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

public enum b_2 {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
