// Stand-in: androidx core Api30Impl (outline path) under part B's relocated name app.view.compat.OutlineApi30; hands on to android.graphics.Outline.setPath.
package app.view.compat;

import android.graphics.Outline;
import android.graphics.Path;

public final class OutlineApi30 {

    private OutlineApi30() {
    }

    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
