/*
 * Runs one of two background jobs chosen by kind and writes the outcome into the result object it
 * was given, since run returns nothing. Kind 0 fills the list created by
 * FeatureSmsViewModel.loadContacts with the contacts of a list type, each marked selected. Any
 * other kind queries one stored contact record by phone id for a ContactViewModel and places it in
 * a KeyHolder. The caller keeps its own reference to result and reads it once run has finished.
 */
package app.calvitor;

import app.tiles.DatabaseProvider;

import androidx.lifecycle.ViewModel;

import query.BinaryCondition;
import query.Column;
import query.ColumnExpression;
import query.Literal;
import query.Operator;
import query.QueryOption;
import query.Schema;
import query.SelectQuery;

import kotlinsupport.KeyHolder;
import kotlinsupport.NullChecks;

import java.io.Serializable;
import java.util.ArrayList;

import app.contact.ui.ContactActionType;
import app.contact.ui.ContactViewModel;

import app.contacts.ContactCache;
import contacts.model.Contact;
import listutils.ListUtils;
import listutils.ListUtilsKt;
import records.ContactRecord;
import rxfunctions.Action;

public final class ContactListRunnable implements Action {

    /**
     * kind picks the branch: 0 for the list fill and every other value for the record lookup.
     * result, owner and argument are cast to different types in each branch, so they must match
     * the kind or run throws ClassCastException.
     */
    public final int kind;
    public final Serializable result;
    public final ViewModel owner;
    public final Object argument;


    public ContactListRunnable(Serializable result, ViewModel owner, Object argument, int kind) {
        this.kind = kind;
        this.result = result;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    final public void run() {
        switch (kind) {
            
            case 0:
                // load the contacts of the list type, mark them selected and append them to the result
                ArrayList arrayList = (ArrayList) this.result;
                FeatureSmsViewModel featureSmsViewModel = (FeatureSmsViewModel) owner;
                ContactActionType contactActionType = (ContactActionType) argument;
                int listKind = contactActionType.kind;
                Iterable contacts = featureSmsViewModel.contactRepository.getContacts(listKind);
                // The copy is presized from the source's size, with ListUtils.sizeOrDefault giving
                // a fallback when the iterable reports none. All contacts are gathered here first
                // and then appended to the shared list in one addAll.
                ArrayList arrayList2 = new ArrayList(ListUtils.sizeOrDefault(contacts));
                for (Contact contact : (Iterable<Contact>) contacts) {
                    contact.setSelected(true);
                    arrayList2.add(contact);
                }
                arrayList.addAll(arrayList2);
                break;
                
            default:
                // look up the stored record of the contact, or null when it cannot be read
                KeyHolder keyHolder = (KeyHolder) this.result;
                ContactViewModel contactViewModel = (ContactViewModel) owner;
                Contact selectedContact = (Contact) argument;
                ContactCache contactCache = contactViewModel.contactCache;
                Long localId = selectedContact.getContactPhoneId();
                // A missing phone id becomes 0, so the query then looks for a row whose id is 0
                // instead of failing.
                long id = localId != null ? localId.longValue() : 0L;
                contactCache.getClass();
                ContactRecord record;
                try {
                    SelectQuery selectQuery = DatabaseProvider.get(contactCache.application).newQuery();
                    Column column = (Column) Schema.table.idColumn;
                    Long boxedId = id;
                    NullChecks.checkNotNullParameter(column, "<this>");
                    BinaryCondition condition = new BinaryCondition(new ColumnExpression(column), Operator.EQUALS, new Literal(boxedId, false), false);
                    // If the query carries its negated flag, the stored condition is the negation
                    // of the id test rather than the test itself.
                    selectQuery.where = (BinaryCondition) (selectQuery.negated ? condition.negate() : condition);
                    selectQuery.setOptions(com.bumptech.glide.d_2.b(QueryOption.DEFAULT));
                    // Only the first matching row is kept, and an empty result gives null.
                    record = (ContactRecord) ListUtilsKt.firstOrNull(selectQuery.execute());
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                    // A failure while building or running the query leaves null in the key holder,
                    // the same value as when no row matches.
                    record = null;
                }
                keyHolder.value = record;
                break;
        }

    }
}
