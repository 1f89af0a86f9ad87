// Stand-in (skeleton): library internal kotlin-reflect ErrorUtils (by package) under part B's renamed name og.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package og;

public class k_2 {
    public static Object INTERSECTION_OF_ERROR_TYPES;
}
