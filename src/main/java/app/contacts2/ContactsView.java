package app.contacts2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherifv2.lib.common.ImageLoader;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.contact.ui.ContactAdapter;
import app.contact.ui.OnItemCheckedListener;
import contacts.model.Contact;
import ui.base.BaseDialogView;

/**
 * View of the double-click (call) setup screen, FeatureCallActivity, on layout
 * activity_detail_feature: the contacts to call (StateObserver 7 fills the list and the "n/5"
 * count), the add button (contact choice menu, CallActivityClickListener 0) and the validate
 * button (back to the main screen, CallActivityClickListener 1). A contact's remove button
 * deletes it from the list. The alarm, message, file and option rows are hidden.
 * Part B also names it featurecall.ContactsViewMvc and Contacts2ViewMvc.
 */
public final class ContactsView extends BaseDialogView implements OnItemCheckedListener {

    public final WeakReference activityRef;
    public final LayoutInflater inflater;
    public final ImageLoader imageLoader;
    public final Window window;

    public ContactsView(WeakReference activityRef, LayoutInflater inflater, ImageLoader imageLoader, Window window) {
        this.activityRef = activityRef;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.window = window;
        View root = inflater.inflate(R.layout.activity_detail_feature, null, false);
        rootView = root;
        for (int id : new int[]{R.id.ll_alarm, R.id.ll_feature_sound, R.id.cb_feature_choice_lock,
                R.id.cb_feature_choice_wipe, R.id.et_feature_message, R.id.ll_feature_file,
                R.id.bt_feature_send, R.id.tv_feature_text_more}) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.feature_call_title);
        }
        RecyclerView list = root.findViewById(R.id.rv_feature_contact);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(new ContactAdapter(root.getContext(), 3, imageLoader, new ArrayList(), this));
        root.findViewById(R.id.ll_add_contact).setOnClickListener(new CallActivityClickListener(this, 0));
        root.findViewById(R.id.bt_feature_validate).setOnClickListener(new CallActivityClickListener(this, 1));
    }

    public final void attach(Object listener) {
        registerListener(listener);
    }

    public final void detach(Object listener) {
        unregisterListener(listener);
    }

    /** The remove button of a listed contact. */
    @Override
    public final void onItemChecked(Contact contact, View view, boolean checked) {
        for (Object listener : new ArrayList<>(getListeners())) {
            try {
                ((FeatureCallActivity) listener).featureCallActivityViewModel.deleteContact(contact);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        }
    }
}
