// Stand-in (skeleton): library internal Material BottomSheetDialog under part B's renamed name u5.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package u5;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class e_2 extends android.app.Dialog {

    /** edgeToEdgeCallback */
    public d_2 w;
    /** behavior */
    public BottomSheetBehavior p;
    /** bottomSheet */
    public View s;

    public e_2(Context context) {
        super(context);
    }
}
