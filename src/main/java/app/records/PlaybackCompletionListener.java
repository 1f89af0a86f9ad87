/*
 * When a MediaPlayer finishes, stops the fragment's playback and puts the play drawable back on
 * the row's icon, so the row looks idle again.
 */
package app.records;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.norlenor.sherif.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioRecordsFragment screen;
    public final ImageView playIcon;
    public final Context context;

    public PlaybackCompletionListener(AudioRecordsFragment screen, ImageView playIcon, Context context) {
        this.screen = screen;
        this.playIcon = playIcon;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        screen.stopPlayback();
        Context context = this.context;
        // The drawable is loaded from the context captured at construction, which must still be
        // usable when playback ends.
        Drawable newIcon2 = context.getDrawable(R.drawable.v2_icon_play_song_blue_fonce);
        playIcon.setImageDrawable(newIcon2);
    }
}
