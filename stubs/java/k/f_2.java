// Stand-in (skeleton): library internal appcompat CascadingMenuPopup.CascadingMenuInfo under part B's renamed name k.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

public class f_2 {

    /** menu */
    public m_2 b;
}
