/*
 * Opens a fixed URL in a browser when the attached view is tapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.landatro.app.MainActivity;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final String url;

    public OpenUrlClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        generateURL(activity, url);
    }

    // Prefers Chrome, falls back to any browser when Chrome is not installed
    private static void generateURL(Context context,String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
         final PackageManager packageManager = context.getPackageManager();

        // Tries the browser package named here first; resolveActivity returns null when no
        // installed app in that package can show the URL.
        intent.setPackage("com.android.chrome");
        if (intent.resolveActivity(packageManager) == null) {
            // Clearing the package lets the system choose any app that handles ACTION_VIEW for
            // this URL.
            intent.setPackage(null);
        }
        context.startActivity(intent);
    }
}
