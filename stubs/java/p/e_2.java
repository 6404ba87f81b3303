// Stand-in for Media3's DefaultDrmSessionManagerProvider (kind 1).
package p;

import e1.n0_2;

public final class e_2 {
    public e_2(int kind) {
    }

    /** The DRM session manager for item: none, as items carry no DRM configuration. */
    public Object e(n0_2 item) {
        return null;
    }
}
