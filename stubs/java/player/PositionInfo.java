// Stand-in for Media3's PositionInfo (a listener argument this player never sends).
package player;

public final class PositionInfo {
}
