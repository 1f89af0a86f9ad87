package app.contact.ui;

/**
 * The contact list a contact screen edits. The lists are stored as numbers (Contact
 * contactListTypeId, ContactActivity's CONTACT_LIST_TYPE_ID extra): 1 the SMS recipients
 * (FeatureSmsActivity), 3 the call recipients (FeatureCallActivity).
 */
public enum ContactActionType {
    VIEW_DETAIL_SMS_ACTIVITY(1),
    VIEW_DETAIL_CALL_ACTIVITY(3);

    public final int kind;

    ContactActionType(int kind) {
        this.kind = kind;
    }
}
