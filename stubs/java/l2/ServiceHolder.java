// Stand-in (skeleton): library internal WorkManager event subscriber holder under part B's relocated name l2.ServiceHolder, reached only from the library cases of part B's merged switch classes; not part of any job.
package l2;

public class ServiceHolder {
}
