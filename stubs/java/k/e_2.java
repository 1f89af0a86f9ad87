// Stand-in (skeleton): library internal appcompat CascadingMenuPopup hover runnable under part B's renamed name k.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

import android.view.MenuItem;

public class e_2 implements Runnable {

    public e_2(Object owner, f_2 next, MenuItem item, m_2 menu) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
