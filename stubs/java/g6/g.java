// Stand-in (skeleton): library internal material Chip's internal checked-state listener type under part B's renamed name g6.g (implemented by app.bluetooth.Dispatcher, read by app.debug.DebugCheckListener), reached only from the library cases of part B's merged switch classes; not part of any job.
package g6;

public interface g {
}
