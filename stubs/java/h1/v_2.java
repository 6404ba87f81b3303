// Stand-in for Media3's HandlerWrapper over an android.os.Handler.
package h1;

import android.os.Handler;

public final class v_2 {
    public final Handler a;

    public v_2(Handler a) {
        this.a = a;
    }

    /** post. */
    public void c(Runnable runnable) {
        a.post(runnable);
    }
}
