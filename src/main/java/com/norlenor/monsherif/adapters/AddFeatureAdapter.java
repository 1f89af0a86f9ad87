/*
 * Shows a list of Feature items in a RecyclerView, one inflated add-feature row per item. The
 * constructor stores the context, the list and one click listener. RecyclerView calls
 * onCreateViewHolder to build each row and onBindViewHolder to hand the matching Feature and the
 * listener to AddFeatureViewHolder, which does the binding. Every method passes its exceptions to
 * ExceptionUtils.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.viewholders.AddFeatureViewHolder;

import java.util.List;

public class AddFeatureAdapter extends RecyclerView.Adapter<AddFeatureViewHolder> {

    /**
     * This callback is passed unchanged to each view holder; the adapter itself never invokes it.
     */
    public interface OnItemClickListener {
        void onItemClick(Feature item);
    }

    private Context context;
    private List<Feature> listFeature;
    private OnItemClickListener listener;


    public AddFeatureAdapter(Context context, List<Feature> items, OnItemClickListener item) {
        try{
            this.context = context;
            this.listFeature = items;
            this.listener = item;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @NonNull
    @Override
    public AddFeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_feature, parent, false);
            // The layout is inflated with the parent's context, but the holder gets the context
            // stored at construction.
            return new AddFeatureViewHolder(context, view);
        }catch (Exception e){
            new ExceptionUtils(e);
            // The exception is rethrown so that this @NonNull method never gives RecyclerView a
            // null holder.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(AddFeatureViewHolder holder, int i) {
        try{
            holder.bind(listFeature.get(i), listener);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public int getItemCount() {
        try{
            // A null list makes size() throw; the catch then reports zero rows, so nothing is
            // bound.
            return listFeature.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }
}
