// Stand-in (skeleton): library internal kotlinx.coroutines.channels (by package) under part B's renamed name ch.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public class j_2 {
    /** closed-channel cause */
    public Throwable a;
}
