// Stand-in (skeleton): library internal Glide under part B's renamed name k3.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k3;

public class p_2 {
    public e3.e_2 a;
    public com.bumptech.glide.load.data.d_2 c;
}
