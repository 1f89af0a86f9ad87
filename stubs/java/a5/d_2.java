// Stand-in (skeleton): library internal Play services under part B's renamed name a5.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package a5;

public class d_2 extends y4.f_2 {
}
