// Stand-in for Media3's Tracks (a listener argument this player never sends).
package player;

public final class Tracks {
}
