/*
 * Click handler for the live screen, chosen by action code. Codes 0 to 2 open another screen and
 * close this one; every other code reloads the list for one category.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.landatro.app.LiveActivity;
import com.landatro.app.MainActivity;
import com.landatro.app.PaymentActivity;
import com.landatro.app.ProfileActivity;

public final class LiveNavClickListener implements View.OnClickListener {

    public final int action;
    public final LiveActivity activity;

    public LiveNavClickListener(LiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            // Finishing after the start keeps the live screen off the back stack.
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, PaymentActivity.class));
                activity.finish();
                break;
            case 2:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                activity.finish();
                break;
            // "all" is passed as a category name; the activity decides what it loads.
            case 3:
                activity.loadCategory("all");
                break;
            case 4:
                activity.loadCategory("Sports");
                break;
            case 5:
                activity.loadCategory("Movies");
                break;
            case 6:
                activity.loadCategory("Musics");
                break;
            case 7:
                activity.loadCategory("Fights");
                break;
            case 8:
                activity.loadCategory("Kids");
                break;
            case 9:
                activity.loadCategory("Religion");
                break;
            // Any unlisted code, including negatives, loads "News".
            default:
                activity.loadCategory("News");
                break;
        }
    }
}
