/*
 * Supplies a RecyclerView of Feature cards together with a list of ImageViews. Each row is
 * inflated from item_feature and sized to a fixed fraction of the screen width.
 * FeatureViewHolder.bind then receives the feature, the whole circles list and the row position.
 * The row count comes from the circles list, not from the feature list, so the two lists need to
 * match in length.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.Utils;
import com.norlenor.monsherif.viewholders.FeatureViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Feature item);
    }

    private Context context;
    /**
     * Every holder receives this same list, together with its own position.
     */
    private List<ImageView> listCircles;
    private ArrayList<Feature> arrayList;


    public FeatureAdapter(Context context, ArrayList<Feature> items, ArrayList<ImageView> circles) {
        try {
            this.context = context;
            this.arrayList = items;
            this.listCircles = circles;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = Utils.getScreenWidth(view.getContext());
            // The width is the screen width divided by 1.3 and truncated: a width of 1080 gives
            // 1080/1.3 ≈ 830.8, so 830, about 77% of the screen.
            params.width = (int) (width/1.3);
            return new FeatureViewHolder(context, view);
        }catch (Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int i) {
        try{
            // If arrayList is shorter than listCircles, get(i) throws for the extra rows; the
            // exception is caught and those holders stay unbound.
            holder.bind(arrayList.get(i), listCircles, i);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public int getItemCount() {
        try{
            // The row count is the number of circles. For example, three circles and five features
            // show only the first three features.
            return listCircles.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }
}
