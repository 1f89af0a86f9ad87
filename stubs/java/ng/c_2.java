// Stand-in (skeleton): library internal kotlin-reflect type system (by package) under part B's renamed name ng.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ng;

public class c_2 {
    public boolean b(mg.WorkDispatcher a, mg.WorkDispatcher b) { throw new UnsupportedOperationException(); }
}
