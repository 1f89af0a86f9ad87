// Stand-in (skeleton): library internal appcompat CascadingMenuPopup under part B's renamed name k.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package k;

import android.os.Handler;

import java.util.List;

public class g {

    /** mSubMenuHoverHandler */
    public Handler p;
    /** mShowingMenus */
    public List r;
}
