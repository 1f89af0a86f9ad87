// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name app.view.bind.ArgumentValue, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.view.bind;

public class ArgumentValue {
    /** the argument's value */
    public Object getValue() { throw new UnsupportedOperationException(); }
}
