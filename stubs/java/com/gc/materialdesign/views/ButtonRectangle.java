// Stand-in for the MaterialDesign widgets library (not served by any reachable registry).
// Replaces com.gc.materialdesign.views.ButtonRectangle: a plain android.widget.Button, so it
// keeps its own text, text colour and background colour. Extending Button also lets Kotlin
// callers pick between the Button and ButtonRectangle overloads when findViewById is untyped.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonRectangle extends android.widget.Button {

    public ButtonRectangle(Context context) {
        super(context);
    }

    /** Used when the button is inflated from a layout. */
    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
