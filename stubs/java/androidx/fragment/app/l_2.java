// Stand-in (skeleton): library internal CreationExtras handed to ViewModelProvider (renamed androidx.fragment.app.l_2), reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.fragment.app;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class l_2 extends CreationExtras {
}
