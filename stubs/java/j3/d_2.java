// Stand-in (skeleton): library internal Glide GlideExecutor under part B's renamed name j3.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package j3;

public class d_2 {
}
