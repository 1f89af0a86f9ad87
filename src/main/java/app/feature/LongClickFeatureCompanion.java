package app.feature;

/** Companion of LongClickFeature: the stored long-click action values. */
public final class LongClickFeatureCompanion {
    public static final int LONG_CLICK_NONE = 0;
    public static final int LONG_CLICK_RECORD = 1;
    public static final int LONG_CLICK_ALARM = 2;

    LongClickFeatureCompanion() {
    }
}
