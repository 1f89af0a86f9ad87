package featurecall;

/**
 * A screen listening to the call feature view (app.contacts2.ContactsView): FeatureCallActivity.
 * CallActivityClickListener casts each one to FeatureCallActivity; nothing is called through this
 * type.
 */
public interface ContactsListener {
}
