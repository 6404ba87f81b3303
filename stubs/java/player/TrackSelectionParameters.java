// Stand-in for Media3's TrackSelectionParameters (a listener argument this player never sends).
package player;

public final class TrackSelectionParameters {
}
