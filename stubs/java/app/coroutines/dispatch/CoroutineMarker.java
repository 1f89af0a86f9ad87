// Stand-in (skeleton): library internal kotlin.coroutines context element under part B's renamed name app.coroutines.dispatch.CoroutineMarker, reached only from the library cases of part B's merged switch classes (FunctionDispatcher case 2); not part of any job.
package app.coroutines.dispatch;

public class CoroutineMarker extends app.coroutines.context.ContextElement {
}
