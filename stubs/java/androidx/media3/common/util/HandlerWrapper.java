// Stand-in for Media3's HandlerWrapper over an android.os.Handler.
package androidx.media3.common.util;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
