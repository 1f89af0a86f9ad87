// Stand-in: androidx.appcompat.widget.AppCompatCheckBox under part B's renamed name l.a0_2; hands on to androidx.appcompat.widget.AppCompatCheckBox.
package l;

import android.content.Context;
import android.util.AttributeSet;

/** ui.tint.MaterialCheckBox extends it. [O1b] */
public class a0_2 extends androidx.appcompat.widget.AppCompatCheckBox {
    public a0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
