/*
 * Shows one purchasable item as a title plus a price button that carries a white-tinted shop icon.
 * Taps on the button go to a VoiceCallAdapter listener together with the item. The constructor
 * must run ButterKnife.bind before bind uses the annotated views, and errors at any step are
 * handed to ExceptionUtils.
 */
package com.norlenor.monsherif.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.VoiceCallAdapter;
import com.norlenor.monsherif.helpers.HelperDesign;
import com.norlenor.monsherif.modals.app.SkuDetail;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class SkuDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by ButterKnife through SkuDetailViewHolder_ViewBinding. It is left null if the row
     * layout lacks the id, and bind's catch then takes the resulting exception.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.bt_price)
    public Button mBtPrice;
    private Context mContext;

    public SkuDetailViewHolder(Context pContext, View itemView) {
        super(itemView);
        try {
            ButterKnife.bind(this, itemView);
            this.mContext = pContext;
        } catch (Exception pE) {
            new ExceptionUtils(pE);
        }
    }

    public void bind(final SkuDetail pOptionCallResponse, final VoiceCallAdapter.OnItemClickListener listener) {
        try {
            mTvTitle.setText(pOptionCallResponse.getTitle());
            mBtPrice.setText(pOptionCallResponse.getPrice());

            Drawable drawable = HelperDesign.getDrawableWrapper(mContext, R.drawable.shop);
            // SRC_ATOP paints white only over the icon's opaque pixels, so the icon keeps its
            // shape.
            drawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            mBtPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            // The handler captures the SkuDetail passed to this bind call, so each rebind replaces
            // it with a handler for the new item.
            mBtPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClick(pOptionCallResponse, v);
                    } catch (Exception pE) {
                        new ExceptionUtils(pE);
                    }
                }
            });

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
