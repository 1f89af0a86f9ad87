package com.norlenor.monsherif.activities.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

/**
 * Connects the add-contact row and the validate and send buttons to DetailSmsActivity, and fills
 * its two bound strings.
 */
public class DetailSmsActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
    private DetailSmsActivity target;

    private View view2131296330;

    private View view2131296329;

    private View view2131296634;

    public DetailSmsActivity_ViewBinding(DetailSmsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailSmsActivity_ViewBinding(final DetailSmsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_add_contact, "method 'addContact'");
        view2131296634 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap on validate does not save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addContact(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_feature_validate, "method 'validate'");
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_feature_send, "method 'send'");
        view2131296329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mStringFeatureTitle = res.getString(R.string.feature_sms_title);
        target.mStringFeatureExp = res.getString(R.string.feature_sms_exp);
    }

    @Override
    public void unbind() {
        DetailSmsActivity target = this.target;
        // A second unbind throws. Listeners are cleared so the views stop holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296329.setOnClickListener(null);
        view2131296329 = null;

        super.unbind();
    }
}
