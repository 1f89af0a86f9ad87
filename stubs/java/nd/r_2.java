// Stand-in (skeleton): library internal kotlin (stdlib root) (by package) under part B's renamed name nd.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class r_2 {
    public static Object a;
}
