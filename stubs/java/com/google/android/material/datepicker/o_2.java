// Stand-in (skeleton): library internal Material date picker listener holder under part B's renamed name com.google.android.material.datepicker.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.material.datepicker;

public abstract class o_2 {

    public void b0() {
        throw new UnsupportedOperationException();
    }
}
