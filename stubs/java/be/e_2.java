// Stand-in (skeleton): library internal kotlin.jvm.functions.Function5 marker under part B's renamed name be.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package be;

/** Its only implementor (app/transform/ReplayHolder) declares no invoke, so this is a marker. */
public interface e_2 extends kotlin.Function<Object> {
}
