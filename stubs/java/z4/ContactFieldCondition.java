// Stand-in: contacts library filter condition under part B's renamed name z4.ContactFieldCondition; the SQL operator of a ContactsContract selection.
package z4;

public enum ContactFieldCondition {
    EQUALS("=");

    /** the SQL operator */
    public final String operator;

    ContactFieldCondition(String operator) {
        this.operator = operator;
    }
}
