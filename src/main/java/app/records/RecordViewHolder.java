/*
 * Row view holder for one audio record. bindRecord fills in the filename and a date-and-duration
 * line taken from the MP3 file in the user's directory, and bindListeners attaches click handlers
 * to the row and its parts. The context and account repository are kept so that directory can be
 * located each time a row is bound.
 */
package app.records;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.account.AccountRepository;
import app.view.bind.MultiTypeHolder;
import ce.j_2;
import m1.v0_2;
import com.norlenor.sherif.record.domain.entities.Record;
import app.render.DispatchingHandler;
import app.util.AppUtils;

public final class RecordViewHolder extends v0_2 {
    public final Context context;
    public final AccountRepository userRepository;
    public final MultiTypeHolder binding;

    public RecordViewHolder(Context context, View itemView, AccountRepository userRepository) {
        super(itemView);
        j_2.f(context, "context");
        j_2.f(userRepository, "userRepository");
        this.context = context;
        this.userRepository = userRepository;
        this.binding = MultiTypeHolder.bindItemView(this.a);
    }

    public final void bindRecord(Record record) throws IOException {
        File mp3Directory = AppUtils.getMp3Directory(this.context, this.userRepository);
        // Without a directory or its path, the method returns early and leaves the row's views
        // untouched.
        if (mp3Directory != null) {
            String path = mp3Directory.getPath();
            if (path == null) {
                return;
            }
            MultiTypeHolder multiTypeHolder = this.binding;
            ((TextView) multiTypeHolder.owner).setText(record.getFilename());
            // The file path is rebuilt from the directory and the filename, then passed through
            // Uri.parse so that getPath returns only the path part.
            String path2 = Uri.parse(path + "/" + record.getFilename()).getPath();
            // A missing file has a lastModified of 0, and a null path gives the Long 0, which
            // SimpleDateFormat also formats as milliseconds. Both cases therefore show the epoch
            // date.
            Object dateFormat = path2 != null ? new Date(new File(path2).lastModified()) : Long.valueOf(new Date(0L).getTime());
            String date = new SimpleDateFormat("dd MMM yyyy, HH:mm").format(dateFormat);
            String duration = "00:00";
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // An unreadable source or a non-numeric duration throws IllegalArgumentException
                // or its subclass NumberFormatException, both caught below, so the duration stays
                // 00:00.
                mediaMetadataRetriever.setDataSource(path2);
                // 9 is the duration key, in milliseconds
                String durationText = mediaMetadataRetriever.extractMetadata(9);
                // Example: 125000 ms gives 2 minutes with 5000 ms left, so 5 seconds and the text
                // 02:05. A missing value counts as 0 and gives 00:00.
                long millis = durationText != null ? Long.parseLong(durationText) : 0L;
                Object[] parts = new Object[2];
                long millisPerMinute = 60000;
                long remainder = millis % millisPerMinute;
                long minutes = millis / millisPerMinute;
                parts[0] = Long.valueOf(minutes);
                parts[1] = Long.valueOf(remainder / 1000);
                duration = String.format("%02d:%02d", Arrays.copyOf(parts, 2));
            } catch (IllegalArgumentException unused) {
            } finally {
                // The retriever is released in every case, so its resources are freed even when
                // reading fails.
                mediaMetadataRetriever.release();
            }
            ((TextView) multiTypeHolder.cache).setText(date + " • " + duration);
            ((ImageView) multiTypeHolder.list).setVisibility(8);
        }
    }

    /**
     * The whole row uses action 0, the filename text action 1 and the store icon action 2, all of
     * which toggle playback. The root icon gets AudioRecordOptionsClickListener instead. Each bind
     * replaces the previous listeners.
     */
    public final void bindListeners(Record record, int i, DispatchingHandler dispatchingHandler) {
        RecordClickListener recordClickListener = new RecordClickListener(dispatchingHandler, record, this, i, 0);
        View itemView = this.a;
        itemView.setOnClickListener(recordClickListener);
        MultiTypeHolder multiTypeHolder = this.binding;
        ((TextView) multiTypeHolder.owner).setOnClickListener(new RecordClickListener(dispatchingHandler, record, this, i, 1));
        ((ImageView) multiTypeHolder.store).setOnClickListener(new RecordClickListener(dispatchingHandler, record, this, i, 2));
        ((ImageView) multiTypeHolder.root).setOnClickListener(new AudioRecordOptionsClickListener(i, record, dispatchingHandler, this));
    }
}
