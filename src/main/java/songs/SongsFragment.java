// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package songs;

public class SongsFragment {
    public boolean isPlaying;
    public Object mediaPlayer;
    public users.UserRepository userRepository;
    public SongsFragment(Object... args) { }
    public <R> R P(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R m(Object... args) { throw new UnsupportedOperationException(); }
    public <R> R releasePlayer(Object... args) { throw new UnsupportedOperationException(); }
}
