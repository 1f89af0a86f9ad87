// Stand-in: androidx appcompat ResourceManagerInternal under part B's relocated name widgetresources.DrawableManager; hands on to androidx.appcompat.content.res.AppCompatResources.
package widgetresources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableManager {

    private static final DrawableManager INSTANCE = new DrawableManager();

    private DrawableManager() {
    }

    public static DrawableManager get() {
        return INSTANCE;
    }

    /** getDrawable(context, resId) */
    public Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
