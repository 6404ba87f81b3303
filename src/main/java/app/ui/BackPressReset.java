package app.ui;

import com.landatro.app.AuthenticationActivity;
import com.landatro.app.MainActivity;

/**
 * Posted after a first back press: forgets it, so the next press warns again instead of exiting.
 */
public final class BackPressReset implements Runnable {

    public final int kind;
    public final Object activity;

    public BackPressReset(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((AuthenticationActivity) activity).pressCount = 0;
                break;
            case 24:
                ((MainActivity) activity).pressCount = 0;
                break;
        }
    }
}
