/*
 * Toggles the player activity's requested orientation on each click, going by what was last
 * requested rather than by the screen's actual rotation.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.landatro.app.ChannelPlayActivity;

/** The orientation button: switches the player screen between landscape and portrait. */
public final class OrientationClickListener implements View.OnClickListener {
    private final ChannelPlayActivity activity;

    public OrientationClickListener(ChannelPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other request, including an unset one, makes this tap choose landscape.
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
