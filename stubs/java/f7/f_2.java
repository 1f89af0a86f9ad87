// Stand-in (skeleton): library internal Tink key/primitive marker class under part B's renamed name f7.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package f7;

public abstract class f_2 {
}
