package app.sound;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm sound of the selection screen: the raw resource's name and id and the title shown. The
 * chosen one is stored as JSON under SHARED_PREF_ALARM_SELECTED, where the long click reads the
 * name back from "sound" (LocationAlertManager).
 */
public final class AlarmSound {

    @SerializedName("sound")
    public String soundName;

    @SerializedName("rawId")
    public Integer rawId;

    @SerializedName("title")
    public String title;

    public AlarmSound(String soundName, Integer rawId, String title) {
        this.soundName = soundName;
        this.rawId = rawId;
        this.title = title;
    }

    /** Fills an entry of the list (AlarmSelectionViewModel.loadAlarms). */
    public static void populate(AlarmSound alarm, int rawId, String soundName, String title) {
        alarm.rawId = rawId;
        alarm.soundName = soundName;
        alarm.title = title;
    }
}
