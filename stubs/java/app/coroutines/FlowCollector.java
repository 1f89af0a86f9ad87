// Stand-in (skeleton): library internal kotlinx.coroutines.flow.FlowCollector under part B's renamed name app.coroutines.FlowCollector, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.coroutines;

public class FlowCollector {
}
