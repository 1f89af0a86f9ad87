/*
 * Fills an AdapterView with settings rows built from two parallel arrays, one of labels and one of
 * image resource ids. getCount takes the length of the label array. getView builds each row by
 * inflating program_list and setting the text and image for that position. getItem and getItemId
 * both return the position itself, so callers get an index, not a data object.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class SettingsAdapter extends BaseAdapter {

    public static final String TAG = SettingsAdapter.class.getSimpleName();

    private Context context;
    /**
     * This array is indexed in step with listNames and must be at least as long. Otherwise getView
     * throws for the extra positions and returns null.
     */
    private int[] listiImages;
    private String[] listNames;

    public SettingsAdapter(Context context, String[] listNames, int[] listiImages) {
        try{
            this.context = context;
            this.listNames = listNames;
            this.listiImages = listiImages;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    /**
     * A Holder is filled on each call and then dropped; it is never attached to the row as a tag,
     * so it saves no view lookups.
     */
    public class Holder {
        TextView tv;
        ImageView img;
    }

    @Override
    public int getCount() {
        try{
            return listNames.length;
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try{
            // A new row is inflated on every call and convertView is ignored, so each call builds
            // a new view.
            Holder holder = new Holder();
            View rowView;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.program_list, null);
            holder.tv = (TextView) rowView.findViewById(R.id.textView1);
            holder.img = (ImageView) rowView.findViewById(R.id.imageView1);

            holder.tv.setText(listNames[position]);
            // The value must be a drawable resource id; an index past the end of listiImages ends
            // in the catch below.
            holder.img.setImageResource(listiImages[position]);

            rowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            return rowView;
        }catch (Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }
}
