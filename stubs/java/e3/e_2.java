// Stand-in (skeleton): library internal Glide under part B's renamed name e3.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e3;

public class e_2 {
}
