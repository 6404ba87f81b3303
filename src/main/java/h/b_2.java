package h;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.landatro.app.ChannelPlayActivity;

/** Kind 4: the orientation button; switches the player screen between landscape and portrait. */
public final class b_2 implements View.OnClickListener {
    private final ChannelPlayActivity activity;

    public b_2(int kind, ChannelPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
