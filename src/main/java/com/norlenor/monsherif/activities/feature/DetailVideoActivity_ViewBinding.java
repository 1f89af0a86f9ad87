package com.norlenor.monsherif.activities.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

/**
 * Connects the file button and the validate button to DetailVideoActivity, and fills its bound
 * title and explanation strings.
 */
public class DetailVideoActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
    private DetailVideoActivity target;

    private View view2131296546;

    private View view2131296330;

    public DetailVideoActivity_ViewBinding(DetailVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailVideoActivity_ViewBinding(final DetailVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so both buttons must exist in
        // activity_detail_feature.
        view = Utils.findRequiredView(source, R.id.ib_feature_file, "method 'file'");
        view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.file(p0);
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

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mStringFeatureTitle = res.getString(R.string.feature_video_title);
        target.mStringFeatureExp = res.getString(R.string.feature_video_exp);
    }

    @Override
    public void unbind() {
        DetailVideoActivity target = this.target;
        // A second unbind throws. Both listeners are cleared so the views stop holding the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296546.setOnClickListener(null);
        view2131296546 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;

        super.unbind();
    }
}
