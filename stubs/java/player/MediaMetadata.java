// Stand-in for Media3's MediaMetadata (a listener argument this player never sends).
package player;

public final class MediaMetadata {
}
