// Stand-in (skeleton): library internal emoji2 FontRequestEmojiCompatConfig under part B's renamed name androidx.emoji2.text.t_2, reached only from the library cases of part B's merged switch classes (AppUtils.createEmojiCompatConfig, used nowhere); emoji2 is not served.
package androidx.emoji2.text;

public class t_2 {

    public t_2(s_2 loader) {
        throw new UnsupportedOperationException("emoji2 is not served");
    }
}
