// Stand-in (skeleton): library internal WorkManager OnConstraintsStateChangedListener under part B's renamed name p2.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p2;

public interface f_2 {
}
