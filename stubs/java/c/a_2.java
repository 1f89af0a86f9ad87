// Stand-in (skeleton): library internal Glide DecodeJob.DiskCacheProvider under part B's renamed name c.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package c;

public class a_2 {
}
