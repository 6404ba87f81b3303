// Stand-in for Media3's PlayerCommands (a listener argument this player never sends).
package player;

public final class PlayerCommands {
}
