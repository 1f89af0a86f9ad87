// Stand-in: android TextView as the androidx core Api28Impl helper takes it, under part B's relocated name widget.CompatTextView; hands on to android.widget.TextView.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView (getTextMetricsParams is TextView's own). */
public class CompatTextView extends TextView {

    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
