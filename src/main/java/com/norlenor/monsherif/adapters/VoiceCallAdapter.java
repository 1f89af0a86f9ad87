/*
 * Displays a list of SkuDetail entries in a RecyclerView, one custom_inapppurchase row each. Rows
 * are inflated in onCreateViewHolder and bound in onBindViewHolder, which hands the SkuDetail and
 * the click listener to SkuDetailViewHolder. The holder owns the row's contents and click
 * handling. The list is kept by reference, and the row count follows its size.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.modals.app.SkuDetail;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.viewholders.SkuDetailViewHolder;

import java.util.ArrayList;

public class VoiceCallAdapter extends RecyclerView.Adapter<SkuDetailViewHolder> {

    /**
     * This callback is given to each holder; the adapter never calls it.
     */
    public interface OnItemClickListener {
        void onItemClick(SkuDetail item, View view);
    }

    private Context context;
    private ArrayList<SkuDetail> mSkuDetails;
    private OnItemClickListener mListener;

    public VoiceCallAdapter(Context context, ArrayList<SkuDetail> skuDetails, OnItemClickListener item) {
        try{
            this.context = context;
            this.mSkuDetails = skuDetails;
            this.mListener = item;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @NonNull
    @Override
    public SkuDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_inapppurchase, parent, false);
            return new SkuDetailViewHolder(context, view);
        }catch (Exception e){
            new ExceptionUtils(e);
            // Unlike AlarmAdapter, a failure here returns null instead of rethrowing.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(SkuDetailViewHolder holder, int i) {
        try{
            holder.bind(mSkuDetails.get(i), mListener);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public int getItemCount() {
        try{
            // A null list is caught here and shows as zero rows.
            return mSkuDetails.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }
}
