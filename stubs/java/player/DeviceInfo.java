// Stand-in for Media3's DeviceInfo (a listener argument this player never sends).
package player;

public final class DeviceInfo {
}
