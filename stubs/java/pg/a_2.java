// Stand-in (skeleton): library internal kotlin-reflect type system markers (by package) under part B's renamed name pg.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pg;

public class a_2 extends java.util.ArrayList<Object> implements g {
}
