// Part B own class (lost in the shrunk build; R8's merged Function0 of the profile's fall-detection switch), written
// from its one use: FallDetectionToggleListener builds kinds 0, 1, 2 over the switch's preference and the fragment
// and hands them to falldetection.FallDetectionCoroutine as (onAllowed = 0, onPurchased = 2, onRefused = 1).
package app.profile;

import af.f1_2;

import app.binding.DatePickerBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the preference goes on and the switch row is usable again. Kind 1: the switch goes back off (without
 * acting on it: initialized is set meanwhile, as ValueConsumer 7 does) and the row is usable again. Kind 2: the
 * preference goes on (after a purchase).
 */
public final class ZoomListener implements Function0<Unit> {
    public final f1_2 subject;
    public final ProfileFragment fragment;
    public final int kind;

    public ZoomListener(f1_2 subject, ProfileFragment fragment, int kind) {
        this.subject = subject;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        try {
            if (kind == 0 || kind == 2) {
                subject.set(Boolean.TRUE);
            }
            if (kind == 0 || kind == 1) {
                DatePickerBindings binding = fragment.binding;
                if (binding != null) {
                    if (kind == 1) {
                        fragment.initialized = true;
                        binding.switchFallDetection.setChecked(false);
                        fragment.initialized = false;
                    }
                    binding.switchFallDetection.setEnabled(true);
                    binding.rowFallDetection.setEnabled(true);
                }
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        return Unit.INSTANCE;
    }
}
