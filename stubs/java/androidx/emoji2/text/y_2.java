// Stand-in (skeleton): library internal emoji2 EmojiSpan under part B's renamed name androidx.emoji2.text.y_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

public class y_2 {

    public final x_2 metadata;

    public y_2(x_2 metadata) {
        this.metadata = metadata;
    }
}
