// Stand-in (skeleton): library internal okio sink side under part B's renamed name pi.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pi;

public interface t_2 {
}
