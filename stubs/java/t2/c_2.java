// Stand-in (skeleton): library internal renamed by R8 (built over a u7 factory; c_2 kind 21 slots), under part B's renamed name t2.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package t2;

public class c_2 {
    public c_2(Object factory) { throw new UnsupportedOperationException(); }
}
