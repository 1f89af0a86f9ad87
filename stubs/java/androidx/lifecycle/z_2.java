// Stand-in (skeleton): library internal androidx Lifecycle under part B's renamed name androidx.lifecycle.z_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

public abstract class z_2 extends Lifecycle {
}
