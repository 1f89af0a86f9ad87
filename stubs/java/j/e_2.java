// Stand-in (skeleton): library internal appcompat SupportActionModeWrapper under part B's renamed name j.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package j;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class e_2 extends SupportActionModeWrapper {

    public e_2(Context context, androidx.appcompat.view.ActionMode mode) {
        super(context, mode);
    }
}
