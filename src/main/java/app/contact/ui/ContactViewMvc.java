package app.contact.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherifv2.lib.common.ImageLoader;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.contact.ContactActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import contacts.model.Contact;
import events.Event;

/**
 * View of the phone contacts screen (ContactActivity), on layout activity_contact: a search field
 * filtering the list, the list with a check box per contact, a progress bar and the validate
 * button (ContactOpenListener 0). Checking a contact adds it to the view model's selection
 * (ContactViewModel.selectContact, which asks for the number when it has several); unchecking removes it.
 */
public final class ContactViewMvc implements OnItemCheckedListener {

    public final WeakReference activityRef;
    public final LayoutInflater inflater;
    public final ImageLoader imageLoader;
    public final Window window;
    public View rootView;
    public final CompositeDisposable playbackManager = new CompositeDisposable();
    public final Set<ContactView> listeners = new LinkedHashSet<>();
    public final RecyclerView recyclerView;
    public final EditText searchField;
    public final ProgressBar progressBar;
    public final Button validateButton;
    public ContactAdapter adapter;

    public ContactViewMvc(WeakReference activityRef, LayoutInflater inflater, ImageLoader imageLoader, Window window) {
        this.activityRef = activityRef;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.window = window;
        View root = inflater.inflate(R.layout.activity_contact, null, false);
        rootView = root;
        recyclerView = root.findViewById(R.id.rv_feature_contact);
        searchField = root.findViewById(R.id.et_search_contact);
        progressBar = root.findViewById(R.id.pb_feature_contact);
        validateButton = root.findViewById(R.id.bt_feature_validate);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        validateButton.setOnClickListener(new ContactOpenListener(this, 0));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final Set<ContactView> getListeners() {
        return listeners;
    }

    public final void registerListener(ContactView listener) {
        listeners.add(listener);
    }

    public final void unregisterListener(ContactView listener) {
        listeners.remove(listener);
    }

    public final void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the phone contacts; the current search text filters them at once. */
    public final void bindContacts(List contacts) {
        Context context = rootView != null ? rootView.getContext() : inflater.getContext();
        adapter = new ContactAdapter(context, 0, imageLoader, new ArrayList(contacts), this);
        recyclerView.setAdapter(adapter);
        adapter.getFilter().filter(searchField.getText());
        showProgress(false);
    }

    @Override
    public final void onItemChecked(Contact contact, View view, boolean checked) {
        for (ContactView listener : new ArrayList<>(listeners)) {
            ContactViewModel viewModel = ((ContactActivity) listener).contactViewModel;
            Event selectionEvent = (Event) viewModel.selectedContacts.d();
            ArrayList<Contact> selection = new ArrayList<>();
            if (selectionEvent != null && selectionEvent.content != null) {
                selection.addAll((List<Contact>) selectionEvent.content);
            }
            Long phoneId = contact.getContactPhoneId();
            ArrayList<Contact> kept = new ArrayList<>();
            for (Contact selected : selection) {
                if (phoneId == null || !phoneId.equals(selected.getContactPhoneId())) {
                    kept.add(selected);
                }
            }
            contact.setSelected(checked);
            if (checked) {
                viewModel.selectContact(contact, kept);
            } else {
                viewModel.selectedContacts.g(new Event(kept));
            }
        }
    }

    /** The activity this view belongs to, while it lives. */
    public final Activity getActivity() {
        return (Activity) activityRef.get();
    }
}
