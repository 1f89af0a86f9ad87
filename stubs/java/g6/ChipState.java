// Stand-in (skeleton): library internal material Chip private listeners (t = the internal checked-state listener, a g6.g; s = the user's OnCheckedChangeListener), which part B's app.debug.DebugCheckListener reads under their R8 field names in material's own Chip case; material 1.4.0's Chip has no such fields. Reached only from that library case; not part of any job.
package g6;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipState {
    private ChipState() {
    }

    /** chip.t */
    public static g t(Chip chip) {
        throw new UnsupportedOperationException();
    }

    /** chip.s */
    public static CompoundButton.OnCheckedChangeListener s(Chip chip) {
        throw new UnsupportedOperationException();
    }
}
