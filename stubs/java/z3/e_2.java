// Stand-in (skeleton): library internal Glide util (exception-holding stream wrapper, l = the held IOException) under part B's renamed name z3.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package z3;

public class e_2 {
    public java.io.IOException l;
}
