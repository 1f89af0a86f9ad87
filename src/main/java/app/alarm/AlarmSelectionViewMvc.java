package app.alarm;

import app.sound.AlarmSound;

/**
 * What the alarm selection view (AlarmSelectionView) tells its screen: the sound to save. The view's
 * click listeners cast each registered listener to this type (AlarmSelectionActivity implements
 * it through Listener).
 */
public interface AlarmSelectionViewMvc {

    void saveSelectedAlarm(AlarmSound alarm);

    interface Listener extends AlarmSelectionViewMvc {
    }
}
