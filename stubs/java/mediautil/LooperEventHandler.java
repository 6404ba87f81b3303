// Stand-in for Media3's HandlerWrapper: posts to a Looper through android.os.Handler.
package mediautil;

import android.os.Handler;
import android.os.Looper;

public class LooperEventHandler extends Handler {
    public LooperEventHandler(Looper looper) {
        super(looper);
    }
}
