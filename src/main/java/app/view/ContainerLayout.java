/*
 * A LinearLayout that carries the id R.id.mainLayout, fills its parent's width, wraps its height,
 * and inserts custom views ahead of its existing children.
 */
package app.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import intrinsics.Intrinsics;

import com.norlenor.sherif.R;

public final class ContainerLayout extends LinearLayout {
    public final int unsetHeight;

    public ContainerLayout(Context context) {
        super(context);
        setId(R.id.mainLayout);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        setLayoutParams(new LayoutParams(-1, -2));
        unsetHeight = -100000;
    }

    public final void setCustomView(View view) {
        Intrinsics.f(view, "view");
        // Index 0 places the view before any children already added.
        addView(view, 0);
    }
}
