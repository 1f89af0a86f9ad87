// Stand-in (skeleton): library internal Tink KeyStatus under part B's renamed name x6.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public class f_2 {
}
