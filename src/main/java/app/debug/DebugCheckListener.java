/*
 * Reacts to a checked-state change in one of two ways set by mode. Modes 0 to 2 ignore the new
 * state and run the DelayedTask stored in target. Any other mode treats target as a Chip. It
 * updates the g6.a_2 object reached through the chip's g6.ChipState.t listener, then forwards the
 * event to the listener returned by g6.ChipState.s.
 */
package app.debug;

import android.widget.CompoundButton;

import app.bluetooth.Dispatcher;

import com.google.android.material.chip.Chip;

import androidx.activity.DelayedTask;

public final class DebugCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public DebugCheckListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                DelayedTask task = (DelayedTask) this.target;
                task.execute();
                return;
            default:
                Chip chip = (Chip) this.target;
                g6.g internalListener = g6.ChipState.t(chip);
                if (internalListener != null) {
                    Dispatcher dispatcher = (Dispatcher) internalListener;
                    g6.a_2 selManager = (g6.a_2) dispatcher.target;
                    boolean canProcess;
                    // Checking calls a(chip) and unchecking calls j(chip, b); h() runs only when
                    // that call returns true.
                    if (isChecked) {
                        canProcess = selManager.a(chip);
                    } else {
                        canProcess = selManager.j(chip, selManager.b);
                    }
                    if (canProcess) {
                        selManager.h();
                    }
                }
                // Forwarding happens after the update above, and even when no internal listener
                // was found.
                CompoundButton.OnCheckedChangeListener originalListener = g6.ChipState.s(chip);
                if (originalListener != null) {
                    originalListener.onCheckedChanged(button, isChecked);
                }
        }
    }
}
