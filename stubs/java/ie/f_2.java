// Stand-in (skeleton): library internal kotlin.reflect.KFunction under part B's renamed name ie.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ie;

public class f_2 {
}
