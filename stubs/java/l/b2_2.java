// Stand-in (skeleton): library internal appcompat MenuItemHoverListener under part B's renamed name l.b2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package l;

import android.view.MenuItem;

public interface b2_2 {

    /** onItemHoverExit(menu, item) */
    void a(k.m_2 menu, k.p_2 item);

    /** onItemHoverEnter(menu, item) */
    void d(k.m_2 menu, MenuItem item);
}
