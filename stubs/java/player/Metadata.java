// Stand-in for Media3's Metadata (a listener argument this player never sends).
package player;

public final class Metadata {
}
