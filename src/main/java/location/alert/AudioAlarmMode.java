// Part B own enum (missing from the shrunk build), written from its uses: the long-click mode shown on the
// home screen. HomeListConsumer maps code 1 to ENREGISTREMENT, 2 to ALARM and anything else to NOTHING;
// HomeFunction shows ordinal 0 as the audio text, 1 as the alarm text, 2 as "audio and alarm" (danger
// icon), so the constants are in that order. companion/CONSUMER stand for the enum's Kotlin companion,
// which the shrunk build merged into an IgnoreConsumer; part B only null-checks it.
package location.alert;

public enum AudioAlarmMode {
    ENREGISTREMENT,
    ALARM,
    NOTHING;

    public static final IgnoreConsumer companion = IgnoreConsumer.ON_NEXT;
    public static final IgnoreConsumer CONSUMER = companion;
}
