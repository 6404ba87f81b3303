// Stand-in for Media3's VideoSize (a listener argument this player never sends).
package player;

public final class VideoSize {
}
