/*
 * Fills one row of a file list. The holder looks up its child views once, when it is created. Then
 * bind stores the row's name, media type, listener and position, shows or hides the play icon, and
 * reads the modification time and playback duration of the matching file in the alarm directory.
 * Clicks on the name and on the play icon both go to onItemClick, and the remove icon goes to
 * onItemClickRemove. Each click handler reads the holder's fields at click time, so a recycled
 * holder reports whatever the latest bind stored, and every failure is handed to ExceptionUtils
 * instead of being thrown.
 */
package com.norlenor.monsherif.viewholders;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.FileAdapter;
import com.norlenor.monsherif.helpers.HelperCamera;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;
    /**
     * Adapter position from the latest bind, passed back in every click callback.
     */
    protected int mPosition;
    protected LinearLayout mRlFileName;
    protected TextView mFileName;
    protected ImageView mIvPlayFile;
    protected TextView duration_of_song;
    protected TextView date_of_song;
    protected ImageView mIvRemoveFile;
    protected FileAdapter.OnItemClickListener mListener;
    /**
     * Media type from the latest bind: 1 hides the play icon, while 2 and 3 show it.
     */
    protected int mMediaTypeDefault;
    protected String mName;

    public FileViewHolder(Context pContext, View itemView) {
        super(itemView);
        // If a lookup throws, the fields after it stay null and the exception goes to
        // ExceptionUtils; findViewById itself returns null for an id the row layout lacks.
        try {
            this.mContext = pContext;
            this.mRlFileName = itemView.findViewById(R.id.rl_file_name);
            this.mFileName = itemView.findViewById(R.id.tv_file_name);
            this.mIvPlayFile = itemView.findViewById(R.id.iv_play_file);
            this.mIvRemoveFile = itemView.findViewById(R.id.iv_remove_file);
            this.duration_of_song = itemView.findViewById(R.id.duration_of_song);
            this.date_of_song = itemView.findViewById(R.id.date_of_song);
        } catch (Exception pE) {
            new ExceptionUtils(pE);
        }
    }

    /**
     * Binds the file name, its modification date and duration to the row and wires the click listeners.
     */
    public void bind(final String pname,
                     final int pMediaTypeDefault,
                     final FileAdapter.OnItemClickListener listener, final int pPosition) {
        try {

            Uri uri;

            this.mName = pname;
            this.mListener = listener;
            this.mPosition = pPosition;
            this.mMediaTypeDefault = pMediaTypeDefault;

            // Values other than 1, 2 or 3 leave the play icon's visibility unchanged, so a
            // recycled row keeps the previous row's setting.
            switch (mMediaTypeDefault) {
                case 1:
                    this.mIvPlayFile.setVisibility(View.GONE);
                    break;
                case 2:
                    this.mIvPlayFile.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    this.mIvPlayFile.setVisibility(View.VISIBLE);
                    break;
            }

            this.mFileName.setText(mName.toString());

            this.mFileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClick(mName, mMediaTypeDefault, v, mPosition);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

            // Play clicks and name clicks reach the same onItemClick, so the listener can tell
            // them apart only by the View it receives.
            this.mIvPlayFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClick(mName, mMediaTypeDefault, v, mPosition);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

            this.mIvRemoveFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClickRemove(mName, mMediaTypeDefault, v, mPosition);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });

            // A TextView runs marquee scrolling only while it is selected, so this keeps long
            // names, dates and durations moving wherever the layout sets marquee ellipsizing.
            this.mFileName.setSelected(true);
           this.date_of_song.setSelected(true);
           this.duration_of_song.setSelected(true);


            //set date
            uri=Uri.parse("file://" + HelperCamera.directoryAlarm().getPath() + "/" + pname);
            // File.lastModified returns 0 for a missing file, so such a row shows the epoch date
            // instead of failing.
            Date lastModDate = new Date(new File(uri.getPath()).lastModified());
            // Formats with the full month name in the device's default locale.
            DateFormat formater = new SimpleDateFormat("dd MMMM yyyy, HH:mm:ss");

            this.date_of_song.setText(formater.format(lastModDate));

            // set duration
            MediaMetadataRetriever mmr_s = new MediaMetadataRetriever();
            try {

                // Throws for a missing or unreadable file, which lands in the catch below and
                // clears the duration.
                mmr_s.setDataSource(uri.getPath());

                String durationStr_s = mmr_s.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Missing duration metadata makes parseLong throw. The inner catch logs it and
                // clears the duration text.
                long millSecond_s = Long.parseLong(durationStr_s);
                // Example: 125000 ms gives seconds (125000 % 60000) / 1000 = 5 and minutes 125000
                // / 60000 = 2.
                String seconds_s=String.valueOf((millSecond_s%60000)/1000);

                String minutes_s=String.valueOf((millSecond_s/60000));

                String temp = minutes_s+":"+seconds_s;
                int length_second=seconds_s.length();

                // A one-digit seconds value gets a leading zero, so the example above shows 02:05;
                // the minutes always get one leading zero.
                if(length_second==1)
                    this.duration_of_song.setText("0"+minutes_s+":0"+seconds_s);
                else this.duration_of_song.setText("0"+minutes_s+":"+seconds_s );



            } catch (Exception e) {
                this.duration_of_song.setText("");
                new ExceptionUtils(e);
            } finally {
                // Release runs even after a failure, so each bound row frees the retriever's
                // native resources.
                mmr_s.release();
            }




            // Selection is set again after the metadata work, with the same effect as the earlier
            // calls.
            this.mFileName.setSelected(true);
         this.date_of_song.setSelected(true);
            this.duration_of_song.setSelected(true);

        } catch (Exception pE) {

            new ExceptionUtils(pE);
        }
    }
}
