// Stand-in: contacts library predefined field set under part B's renamed name z4.ContactFieldSet; W7.ContactsProvider.fieldsOf turns it into ContactsContract columns.
package z4;

public enum ContactFieldSet {
    /** contact id, display name and phone numbers */
    DEFAULT
}
