// Stand-in (skeleton): library internal Play services under part B's renamed name n5.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n5;

public class b_2 {
}
