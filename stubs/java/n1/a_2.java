// Stand-in (skeleton): library internal Room 2.7 DatabaseConfiguration under part B's renamed name n1.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class a_2 {
}
