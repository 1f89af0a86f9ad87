// Stand-in (skeleton): library internal lambda operand under part B's renamed name p1.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p1;

public class c0_2 {
}
