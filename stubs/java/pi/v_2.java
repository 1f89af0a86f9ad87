// Stand-in (skeleton): library internal okio source side under part B's renamed name pi.v_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package pi;

public interface v_2 {
}
