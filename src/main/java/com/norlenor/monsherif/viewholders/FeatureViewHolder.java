/*
 * Binds one feature card showing an image, a title, a detail line and a description, and lets
 * callers fade the card through setAlpha. The view fields come from ButterKnife via
 * FeatureViewHolder_ViewBinding.
 */
package com.norlenor.monsherif.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.List;

public class FeatureViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv_feature)
    CardView          mCvFeature;
    @BindView(R.id.i_feature)
    public ImageView  mIFeature;
    @BindView(R.id.tv_feature_title)
    public TextView   mTvFeatureTitle;
    @BindView(R.id.tv_feature_title2)
    public TextView   mTvFeatureTitle2;
    @BindView(R.id.tv_feature_desc)
    public TextView   mTvFeatureDesc;
    private Context   mContext;

    public FeatureViewHolder(Context context, View itemView) {
        super(itemView);
        try {
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    public void bind(Feature r,
                     List<ImageView> mRes,
                     int i) {
        try {
            String featureTitle = r.getTitle();
            String featureDetail2 = r.getDetail();
            String featureDesc = r.getDescription();
            String resID = r.getImage();
            // getImage must hold a drawable resource id in decimal. A non-numeric value throws
            // here, before any text is set, so a recycled card keeps its previous content.
            int id = Integer.valueOf(r.getImage());
            Drawable image = HelperDesign.getDrawableWrapper(mContext, Integer.valueOf(r.getImage()));
            mIFeature.setImageDrawable(image);
            mTvFeatureTitle.setText(featureTitle);
            mTvFeatureTitle2.setText(featureDetail2);
            mTvFeatureDesc.setText(featureDesc);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * Values outside 0..1 are ignored: 1.5 leaves the card's alpha unchanged, while 0.5 makes it
     * half transparent.
     */
    public void setAlpha(float v) {
        if (v >= 0 && v <= 1) {
            try {
                mCvFeature.setAlpha(v);
            } catch (Exception e) {
                new ExceptionUtils(e);
            }
        }
    }
}
