// Stand-in (skeleton): library internal holder of a key o (filter of v6.b_2 entries) under part B's renamed name app.view.bind.f1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.view.bind;

public class f1_2 {
    public Object o;
}
