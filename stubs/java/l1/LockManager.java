// Stand-in for Media3's WakeLockManager / WifiLockManager. The app sets no wake mode, so no system
// lock is taken; it tracks whether the player wants the device kept awake.
package l1;

public final class LockManager {
    public boolean stayAwake;

    public void h(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
