package com.norlenor.monsherif.activities.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

/**
 * Connects the file button and the validate button to DetailPictureActivity, and fills its bound
 * title and explanation strings.
 */
public class DetailPictureActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
    private DetailPictureActivity target;

    private View ibFeatureFileView;

    private View btFeatureValidateView;

    public DetailPictureActivity_ViewBinding(DetailPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailPictureActivity_ViewBinding(final DetailPictureActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so both buttons must exist in
        // activity_detail_feature.
        view = Utils.findRequiredView(source, R.id.ib_feature_file, "method 'file'");
        ibFeatureFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.file(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_feature_validate, "method 'validate'");
        btFeatureValidateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validate(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mStringFeatureTitle = res.getString(R.string.feature_photo_title);
        target.mStringFeatureExp = res.getString(R.string.feature_photo_exp);
    }

    @Override
    public void unbind() {
        DetailPictureActivity target = this.target;
        // A second unbind throws. Both listeners are cleared so the views stop holding the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ibFeatureFileView.setOnClickListener(null);
        ibFeatureFileView = null;
        btFeatureValidateView.setOnClickListener(null);
        btFeatureValidateView = null;

        super.unbind();
    }
}
