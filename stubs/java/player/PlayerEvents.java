// Stand-in for Media3's PlayerEvents (a listener argument this player never sends).
package player;

public final class PlayerEvents {
}
