// Stand-in (skeleton): library internal emoji2 EmojiProcessor.EmojiProcessCallback under part B's renamed name androidx.emoji2.text.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

public interface q_2 {

    boolean handleEmoji(CharSequence sequence, int start, int end, x_2 metadata);

    Object getResult();
}
