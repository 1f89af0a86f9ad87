// Stand-in (skeleton): library internal renamed by R8 (class-finder result: l_3 = the found class data) under part B's renamed name k.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

public class o_2 {
    public Object l_3;
}
