// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package zb;

public class n_2 {
    public n_2(Object... args) { }
}
