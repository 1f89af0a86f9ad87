package app.feature;

/**
 * The long-click action stored under SHARED_PREF_LONG_CLICK_ID (read by
 * LocationAlertManager.handleLongClick): 0 nothing, 1 record, 2 play the chosen alarm. Its
 * companion holds the values; AlarmSelectionClickListener touches it before storing 2.
 */
public final class LongClickFeature {
    public static final LongClickFeatureCompanion Companion = new LongClickFeatureCompanion();

    private LongClickFeature() {
    }
}
