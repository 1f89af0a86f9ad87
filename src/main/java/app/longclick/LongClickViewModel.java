package app.longclick;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.popup.PopupAction;
import b4.d_2;
import events.Event;

/**
 * View model of the long-click popup (PopupClicLong). The stored long-click action
 * (SHARED_PREF_LONG_CLICK_ID, read by LocationAlertManager.handleLongClick) is 1 to record,
 * 2 to play the chosen alarm (set when a sound is saved in AlarmSelectionActivity), anything else
 * nothing. Each choice posts where the popup goes next on clicks.
 */
public final class LongClickViewModel extends x0_2 {

    public static final int LONG_CLICK_NONE = 0;
    public static final int LONG_CLICK_RECORD = 1;

    public final d_2 preferences;
    public final e0_2 clicks = new e0_2();

    public LongClickViewModel(d_2 preferences) {
        this.preferences = preferences;
    }

    /** The alarm is chosen on the next screen, which stores the action once a sound is saved. */
    public final void chooseAlarm() {
        clicks.g(new Event(PopupAction.ALARM_SELECTION));
    }

    public final void chooseRecording() {
        preferences.c("SHARED_PREF_LONG_CLICK_ID").set(LONG_CLICK_RECORD);
        clicks.g(new Event(PopupAction.MAIN));
    }

    public final void chooseNothing() {
        preferences.c("SHARED_PREF_LONG_CLICK_ID").set(LONG_CLICK_NONE);
        clicks.g(new Event(PopupAction.MAIN));
    }

    public final void close() {
        clicks.g(new Event(PopupAction.MAIN));
    }
}
