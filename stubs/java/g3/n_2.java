// Stand-in (skeleton): library internal Glide EngineJobListener / ResourceListener under part B's renamed name g3.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package g3;

public class n_2 {
}
