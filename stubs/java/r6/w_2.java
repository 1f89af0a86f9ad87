// Stand-in (skeleton): library internal (material textfield end-icon delegate), reached only from the library cases of part B's merged switch classes; not part of any job.
package r6;

import android.widget.EditText;

public class w_2 {
    public EditText f;
    public void p() { throw new UnsupportedOperationException(); }
}
