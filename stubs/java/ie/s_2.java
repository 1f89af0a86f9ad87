// Stand-in (skeleton): library internal kotlin.reflect.KProperty under part B's renamed name ie.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ie;

public class s_2 {
}
