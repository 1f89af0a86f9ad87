// Stand-in: androidx transition ViewUtilsApi29 (transition alpha) under part B's relocated name viewsupport.ViewAlphaApi; hands on to android.view.View.setTransitionAlpha/getTransitionAlpha.
package viewsupport;

import android.view.View;

public final class ViewAlphaApi {

    private ViewAlphaApi() {
    }

    public static void applyAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float readAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
