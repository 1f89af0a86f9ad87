// Stand-in (skeleton): library internal emoji2 UnprecedentedSpannable under part B's renamed name androidx.emoji2.text.a0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

import android.text.Spannable;
import android.text.SpannableString;

public class a0_2 extends SpannableString {

    public a0_2(Spannable source) {
        super(source);
    }
}
