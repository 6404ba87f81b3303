// Stand-in for Media3's PlaybackException.
package playback;

public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
