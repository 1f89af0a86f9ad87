/*
 * Lists media entries, given as strings, in a RecyclerView with one adapter_file row each. Each
 * row is bound with its string, a single media type chosen at construction, the listener and its
 * position. FileViewHolder receives the listener with its two callbacks, one for a plain click and
 * one for a remove click. The adapter keeps no other state, so changes to the list show only after
 * the caller notifies the adapter.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.viewholders.FileViewHolder;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileViewHolder> {

    /**
     * Both callbacks carry the media string, its type, the clicked view and the row position, so a
     * receiver can act on the list entry without looking it up.
     */
    public interface OnItemClickListener {
        void onItemClick(String mMedia, int mMediaType, View mView, int mPosition);
        void onItemClickRemove(String mMedia, int mMediaType, View mView, int mPosition);
    }

    private Context mContext;
    private ArrayList<String> mListMedia;
    /**
     * This type is applied to all rows alike; the adapter has no per-item type.
     */
    private int mMediaTypeDefault;
    private OnItemClickListener mListener;

    public FileAdapter(Context context,
                       int mediaTypeDefault,
                       ArrayList<String> items,
                       OnItemClickListener item) {
        try{
            this.mContext = context;
            this.mListMedia = items;
            this.mListener = item;
            this.mMediaTypeDefault = mediaTypeDefault;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            // Inflation uses the stored context instead of the parent's.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_file, parent, false);
            return new FileViewHolder(mContext, view);
        }catch (Exception e){
            new ExceptionUtils(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int i) {
        try{
            // The position recorded here is the one the holder later reports in callbacks, and it
            // reflects the list as it was when the row was bound.
            holder.bind(mListMedia.get(i), mMediaTypeDefault, mListener, i);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public int getItemCount() {
        try{
            return mListMedia.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }
}
