// Stand-in (skeleton): library internal kotlin-reflect under part B's renamed name app.reflect.KotlinClass, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.reflect;

public class KotlinClass {
}
