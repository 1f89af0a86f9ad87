// Stand-in (skeleton): library internal emoji2 EmojiMetadata under part B's renamed name androidx.emoji2.text.x_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

public class x_2 {

    /** mCacheFlags */
    public int c;
}
