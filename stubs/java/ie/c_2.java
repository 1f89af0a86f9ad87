// Stand-in (skeleton): library internal kotlin.reflect.KClass under part B's renamed name ie.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ie;

public class c_2 {
}
