package app.calvitor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherifv2.lib.common.ImageLoader;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.contact.ui.ContactAdapter;

/**
 * View of the simple-click (SMS) setup screen, FeatureSmsActivity, on layout
 * activity_detail_feature: the message sent with the alert, the recipients (add button opens the
 * contact choice menu, FeatureSmsClickListener 0) and the validate button (back to the main
 * screen, FeatureSmsClickListener 1). The alarm, file and option rows of the shared layout are
 * hidden. Each change of the message is saved at once.
 */
public final class ActivityTracker {

    public final WeakReference activityRef;
    public final LayoutInflater inflater;
    public final ImageLoader imageLoader;
    public final Window window;
    public View rootView;
    public final Set<ActivityHandle> activities = new LinkedHashSet<>();
    public final FeatureSmsEventListener eventListener;
    public final EditText messageField;
    public final RecyclerView contactList;
    public final TextView contactCount;
    private boolean bindingMessage;

    public ActivityTracker(WeakReference activityRef, LayoutInflater inflater, ImageLoader imageLoader, Window window) {
        this.activityRef = activityRef;
        this.inflater = inflater;
        this.imageLoader = imageLoader;
        this.window = window;
        this.eventListener = new FeatureSmsEventListener(this);
        View root = inflater.inflate(R.layout.activity_detail_feature, null, false);
        rootView = root;
        for (int id : new int[]{R.id.ll_alarm, R.id.ll_feature_sound, R.id.cb_feature_choice_lock,
                R.id.cb_feature_choice_wipe, R.id.ll_feature_file, R.id.bt_feature_send, R.id.tv_feature_text_more}) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.feature_sms_title);
        }
        messageField = root.findViewById(R.id.et_feature_message);
        contactList = root.findViewById(R.id.rv_feature_contact);
        contactCount = root.findViewById(R.id.tv_count_contact);
        contactList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        root.findViewById(R.id.ll_add_contact).setOnClickListener(new FeatureSmsClickListener(this, 0));
        root.findViewById(R.id.bt_feature_validate).setOnClickListener(new FeatureSmsClickListener(this, 1));
        messageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!bindingMessage) {
                    saveMessage(s.toString());
                }
            }
        });
    }

    public final Set<ActivityHandle> getActivities() {
        return activities;
    }

    public final void registerListener(ActivityHandle listener) {
        activities.add(listener);
    }

    public final void unregisterListener(ActivityHandle listener) {
        activities.remove(listener);
    }

    /** The recipients; removing one goes through FeatureSmsEventListener (refreshContact). */
    public final void bindContacts(List contacts) {
        contactList.setAdapter(new ContactAdapter(rootView.getContext(), 1, imageLoader, new ArrayList(contacts), eventListener));
        ((ContactAdapter) contactList.getAdapter()).getFilter().filter("");
        if (contactCount != null) {
            contactCount.setText(String.valueOf(contacts.size()));
        }
    }

    public final void bindMessage(String message) {
        bindingMessage = true;
        try {
            messageField.setText(message);
        } finally {
            bindingMessage = false;
        }
    }

    private void saveMessage(String message) {
        for (ActivityHandle handle : new ArrayList<>(activities)) {
            try {
                ((FeatureSmsActivity) handle).viewModel.saveMessage(message, FeatureSmsActivity.analyticsScreen);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        }
    }
}
