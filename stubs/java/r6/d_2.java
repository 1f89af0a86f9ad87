// Stand-in (skeleton): library internal (material textfield end-icon delegate), reached only from the library cases of part B's merged switch classes; not part of any job.
package r6;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public void p() { throw new UnsupportedOperationException(); }
}
