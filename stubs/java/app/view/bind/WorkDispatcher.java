// Stand-in (skeleton): library internal kotlinx-metadata node class (FlagsProperty target) under part B's renamed name app.view.bind.WorkDispatcher, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.view.bind;

public class WorkDispatcher {
    public Object flags;
}
