// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package songs;

public class SongCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(android.media.MediaPlayer mp) { throw new UnsupportedOperationException(); }
    public SongCompletionListener(Object... args) { }
}
