// Stand-in (skeleton): library internal RxJava source event under part B's renamed name sources.SourceEvent, reached only from the library cases of part B's merged switch classes; not part of any job.
package sources;

public class SourceEvent {
}
