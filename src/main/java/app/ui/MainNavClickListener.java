/*
 * Click handler for the main screen, chosen by action code. Codes 0 to 4 open another screen and
 * leave the main screen running beneath it; any other code closes it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.landatro.app.LiveActivity;
import com.landatro.app.MainActivity;
import com.landatro.app.PaymentActivity;
import com.landatro.app.ProfileActivity;
import com.landatro.app.SearchActivity;

public final class MainNavClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            // Codes 0 and 1 both open the live screen.
            case 0:
                activity.startActivity(new Intent(activity, LiveActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, LiveActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, PaymentActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            // Every unlisted code finishes the main activity instead of opening a screen.
            default:
                activity.finish();
                break;
        }
    }
}
