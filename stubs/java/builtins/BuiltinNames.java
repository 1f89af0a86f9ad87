// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name builtins.BuiltinNames, reached only from the library cases of part B's merged switch classes; not part of any job.
package builtins;

public class BuiltinNames {
    public static Container CONTAINER;
    /** builtin class name holder */
    public static class Container {
        public Object name;
    }
}
