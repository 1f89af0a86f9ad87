// Stand-in (skeleton): library internal androidx core ResourcesCompat.FontCallback under part B's relocated name fonts.FontCallback (kept in fontrequest: a fonts/ folder on the class path would stand as Robolectric's system fonts), reached only from the library cases of part B's merged switch classes; not part of any job.
package fontrequest;

import android.graphics.Typeface;

public interface FontCallback {

    /** onFontRetrieved(typeface) */
    void onTypefaceReady(Typeface typeface);
}
