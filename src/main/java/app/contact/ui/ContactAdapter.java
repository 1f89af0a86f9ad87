/*
 * Supplies contact rows to the y_2 base: a() counts filteredItems, f inflates adapter_contact into
 * a ContactViewHolder, and e binds the contact at a position with the listener and displayMode.
 * getFilter hands out a ContactFilter that reads allContacts and, in publishResults, replaces
 * filteredItems, so rows show only the last published filter result.
 */
package app.contact.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.norlenor.sherif.R;

import java.util.ArrayList;

import contacts.model.Contact;
import io.sentry.config.a_2;
import m1.v0_2;
import m1.y_2;
import com.norlenor.monsherifv2.lib.common.ImageLoader;

/**
 * Lists contacts and filters them by name.
 */
public final class ContactAdapter extends y_2 implements Filterable {
    /**
     * Unfiltered source list; ContactFilter reads it on every pass and leaves it unchanged.
     */
    public final ArrayList allContacts;
    public final Context context;
    public final int displayMode;
    /**
     * Starts empty, so a() reports 0 rows until a filter result is published into it.
     */
    public ArrayList filteredItems;
    public final ImageLoader imageLoader;
    public final OnItemCheckedListener listener;

    public ContactAdapter(Context context, int i, ImageLoader imageLoader, ArrayList arrayList, OnItemCheckedListener onItemCheckedListener) {
        super();
        this.context = context;
        this.displayMode = i;
        this.imageLoader = imageLoader;
        this.allContacts = arrayList;
        this.listener = onItemCheckedListener;
        this.filteredItems = new ArrayList();
    }

    @Override
    public final Filter getFilter() {
        return new ContactFilter(this);
    }

    @Override
    public final int a() {
        // Any exception here yields a count of 0.
        try {
            return this.filteredItems.size();
        } catch (Exception e) {
            a_2.y(e);
            return 0;
        }
    }

    @Override
    public final void e(v0_2 holder, int position) {
        // The cast is outside the try, so a holder of another type throws instead of being
        // reported.
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        try {
            // A position past the end of filteredItems throws inside the try, and the row stays
            // unbound.
            contactViewHolder.bind((Contact) this.filteredItems.get(position), this.listener, position, this.displayMode);
        } catch (Exception e) {
            a_2.y(e);
        }
    }

    @Override
    public final v0_2 f(ViewGroup viewGroup) {
        Context context = this.context;
        // With attachToRoot false, the parent only supplies layout parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_contact, viewGroup, false);
        ce.j_2.c(inflate);
        return new ContactViewHolder(inflate, this.imageLoader);
    }
}
