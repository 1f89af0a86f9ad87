// Stand-in: androidx AppCompatResources (R8-merged static helpers) under part B's renamed name n1.v_2; hands on to androidx.appcompat.content.res.AppCompatResources.
package n1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class v_2 {

    private v_2() {
    }

    /** kotlin-reflect packageFragments list of a provider (R8-merged static; skeleton) */
    public static java.util.List<?> u(Object list) { throw new UnsupportedOperationException(); }

    /** getDrawable(context, resId) */
    public static Drawable q(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
