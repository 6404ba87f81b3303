// Stand-in for Media3's WakeLockManager / WifiLockManager. The app sets no wake mode, so no system
// lock is taken; it tracks whether the player wants the device kept awake.
package androidx.media3.exoplayer;

public final class LockManager {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
