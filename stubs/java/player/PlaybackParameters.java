// Stand-in for Media3's PlaybackParameters (a listener argument this player never sends).
package player;

public final class PlaybackParameters {
}
