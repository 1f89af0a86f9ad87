// Part B own class named only by DispatchingHandler.togglePlayback (the records list's play button): its body is not in the shrunk build;
// on completion it undoes what togglePlayback's start branch set (play icon back, player released, isPlaying false through releasePlayer).
package songs;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.records.AudioRecordsFragment;
import com.norlenor.sherif.R;

public class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    private final AudioRecordsFragment fragment;
    private final ImageView button;
    private final Context context;

    public SongCompletionListener(AudioRecordsFragment fragment, ImageView button, Context context) {
        this.fragment = fragment;
        this.button = button;
        this.context = context;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        button.setImageDrawable(context.getDrawable(R.drawable.v2_icon_play_song_blue_fonce));
        fragment.releasePlayer();
    }
}
