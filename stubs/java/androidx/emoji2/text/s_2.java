// Stand-in (skeleton): library internal emoji2 FontRequestEmojiCompatConfig metadata loader under part B's renamed name androidx.emoji2.text.s_2, reached only from the library cases of part B's merged switch classes (AppUtils.createEmojiCompatConfig, used nowhere); emoji2 is not served.
package androidx.emoji2.text;

import android.content.Context;

public class s_2 {

    public s_2(Context context, Object fontRequest) {
        throw new UnsupportedOperationException("emoji2 is not served");
    }
}
