// Stand-in (skeleton): library internal WorkManager ForegroundUpdater under part B's renamed name u2.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package u2;

public interface p_2 {
}
