// Stand-in (skeleton): library internal appcompat MenuWrapperICS under part B's renamed name k.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class c0_2 extends MenuWrapperICS {

    public c0_2(Context context, m_2 menu) {
        super(context, menu);
    }
}
