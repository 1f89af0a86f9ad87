// Stand-in (skeleton): library internal Glide under part B's renamed name target.ImageViewTargets, reached only from the library cases of part B's merged switch classes; not part of any job.
package target;

public class ImageViewTargets {
}
