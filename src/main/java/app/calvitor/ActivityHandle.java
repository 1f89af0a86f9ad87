package app.calvitor;

/**
 * A screen listening to the SMS feature view (ActivityTracker): FeatureSmsActivity. The view's
 * listeners cast each one to FeatureSmsActivity; nothing is called through this type.
 */
public interface ActivityHandle {
}
