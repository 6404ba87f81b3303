// Stand-in for the lazy holder of OneSignal's SDK instance.
package dd;

import com.onesignal.internal.c_2;

public final class h_2 {
    private c_2 instance;

    public synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
