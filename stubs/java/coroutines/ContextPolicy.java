// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.ContextPolicy, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class ContextPolicy {
    public static final ContextPolicy UNDISPATCHED = new ContextPolicy();
    public static final ContextPolicy DEFAULT = new ContextPolicy();
}
