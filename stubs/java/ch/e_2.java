// Stand-in (skeleton): library internal kotlinx.coroutines.channels (by package) under part B's renamed name ch.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ch;

public class e_2 {
}
