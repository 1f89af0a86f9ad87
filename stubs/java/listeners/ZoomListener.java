// Stand-in (skeleton): library internal Tink KeysetManager under part B's renamed name listeners.ZoomListener, reached only from the library cases of part B's merged switch classes; not part of any job.
package listeners;

public class ZoomListener {
}
