// Stand-in (skeleton): library internal retrofit2 Call under part B's renamed name mj.z_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public interface z_2 {
}
