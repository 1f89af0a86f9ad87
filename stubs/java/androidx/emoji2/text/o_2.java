// Stand-in (skeleton): library internal emoji2 helper (R8-merged, the int picks the case) under part B's renamed name androidx.emoji2.text.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {

    public final Context context;
    public final int kind;

    public o_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
