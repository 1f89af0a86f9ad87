// Stand-in (skeleton): library internal Play services under part B's renamed name i5.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i5;

public interface j_2 {
}
