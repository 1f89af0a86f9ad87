// Stand-in: androidx core Api21Impl (outline convex path) under part B's relocated name app.view.compat.OutlineApi29; hands on to android.graphics.Outline.setConvexPath.
package app.view.compat;

import android.graphics.Outline;
import android.graphics.Path;

public final class OutlineApi29 {

    private OutlineApi29() {
    }

    @SuppressWarnings("deprecation")
    public static void setPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
