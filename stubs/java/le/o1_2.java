// Stand-in (skeleton): library internal kotlin-reflect internal (KPropertyImpl/ReflectProperties) (by package) under part B's renamed name le.o1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package le;

public class o1_2 {
    public Object s;
}
