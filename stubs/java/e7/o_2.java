// Stand-in (skeleton): library internal Tink PrimitiveRegistry (constructor and wrapper maps) under part B's renamed name e7.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public final class o_2 {
    public java.util.Map a;
    public java.util.Map b;
}
