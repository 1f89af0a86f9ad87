/*
 * Connects DialogAddFeature's fields to views in its layout and routes the close button's clicks
 * to dialogClose through a debounced listener. unbind clears those fields and the listener, and it
 * can run only once.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogAddFeature_ViewBinding implements Unbinder {
    private DialogAddFeature target;

    private View ibDialogFeatureCloseView;

    public DialogAddFeature_ViewBinding(final DialogAddFeature target, View source) {
        this.target = target;

        target.mIvPressure = Utils.findRequiredViewAsType(source, R.id.iv_pressure, "field 'mIvPressure'", ImageView.class);
        target.mTvTitleTypeClick = Utils.findRequiredViewAsType(source, R.id.tv_title_type_click, "field 'mTvTitleTypeClick'", TextView.class);
        // The list view is optional and may be null if the layout lacks it. The image and the
        // title text are required, and a missing one makes the lookup throw.
        target.mRvFeature = Utils.findOptionalViewAsType(source, R.id.rv_feature, "field 'mRvFeature'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ib_dialog_feature_close, "method 'dialogClose'");
        ibDialogFeatureCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dialogClose(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DialogAddFeature target = this.target;
        // Clearing target makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPressure = null;
        target.mTvTitleTypeClick = null;
        target.mRvFeature = null;

        ibDialogFeatureCloseView.setOnClickListener(null);
        ibDialogFeatureCloseView = null;
    }
}
