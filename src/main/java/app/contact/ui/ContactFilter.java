/*
 * Filters the adapter's contacts by name. performFiltering builds a new list from
 * adapter.allContacts, keeping every contact for an empty query and otherwise those whose
 * accent-stripped, lower-cased name passes yg.i_2.M against the query treated the same way.
 * publishResults then installs that list as adapter.filteredItems and calls the adapter's c().
 */
package app.contact.ui;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.support.CommonUtils;
import contacts.model.Contact;

/**
 * Contact filter allows to filter contacts according to their name.
 */
public final class ContactFilter extends Filter {

    /**
     * Parent adapter.
     */
    public final ContactAdapter adapter;

    /**
     * Creates a new instance of filter.
     *
     * @param adapter The associated adapter for the list of items of the filter.
     */
    public ContactFilter(ContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Filter runs this on a worker thread, so results reach the adapter only through
     * publishResults.
     */
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String text;
        ArrayList perform = adapter.allContacts;
        ArrayList filtered = new ArrayList();

        try {
            // An empty query keeps all contacts in their original order.
            if (String.valueOf(charSequence).length() == 0) {
                filtered.clear();
                filtered.addAll(perform);
            } else {
                filtered.clear();
                for (Contact contact : (ArrayList<Contact>) perform) {
                    String name = contact.getName();
                    // A contact without a name is compared as an empty string instead of failing.
                    if (name == null) {
                        text = "";
                    } else {
                        text = name;
                    }

                    // Locale.ROOT makes the lower-casing independent of the device language.
                    Locale locale = Locale.ROOT;
                    String name2 = CommonUtils.stripAccents(text)
                            .toLowerCase(locale);
                    String lowerCase2 = CommonUtils.stripAccents(String.valueOf(charSequence));
                    String lowerCase = lowerCase2.toLowerCase(locale);
                    if (yg.i_2.M(name2, lowerCase, true)) {
                        filtered.add(contact);
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the result keeps the contacts matched before the failure.
            io.sentry.config.a_2.y(e);
        }

        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ArrayList source = null;
        try {
            Object values;
            // A null result, or values that are not an ArrayList, leave the adapter with a new
            // empty list.
            if (filterResults != null) {
                values = filterResults.values;
            } else {
                values = null;
            }
            if (values instanceof ArrayList) {
                source = (ArrayList) values;
            }
            // The result list itself becomes filteredItems, so the adapter shares it rather than
            // copying it.
            this.adapter.filteredItems = source == null ? new ArrayList() : source;
            this.adapter.c();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
