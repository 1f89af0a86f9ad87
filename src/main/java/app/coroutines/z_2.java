// Part B own class (R8 name), written from its one use: SuspendTaskLambda case 8 collects the app event flow
// for the home screen with `z_2(3, homeFragment)`. Kind 3 relabels the home SOS button from the alert's start
// and end events, as HomeFragment.onResume does from BluetoothServiceEngine.isActive.
package app.coroutines;

import com.norlenor.sherif.R;
import com.norlenor.sherif.shared.eventsthroughapp.EventThroughApp;
import app.home.HomeFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class z_2 implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public z_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        HomeFragment fragment = (HomeFragment) this.target;
        // Events that arrive after the view is gone are ignored.
        if (fragment.binding != null && value instanceof EventThroughApp) {
            String event = ((EventThroughApp) value).getEvent();
            if ("EVENT_THROUGH_APP_DOUBLE_CLICK_STARTED".equals(event)) {
                fragment.binding.sosButton.setText(fragment.getString(R.string.home_button_stop_sos));
            } else if ("EVENT_THROUGH_APP_DOUBLE_CLICK_ENDED".equals(event)) {
                fragment.binding.sosButton.setText(fragment.getString(R.string.home_button_sos));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
