// Stand-in (skeleton): library internal emoji2 (R8-merged with a location listener registration) under part B's renamed name androidx.emoji2.text.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.emoji2.text;

public class f_2 {

    /** the registration's listener */
    public Object b;
}
