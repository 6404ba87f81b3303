/*
 * Runs as an ordinary program: main hands this class to JUnit, whose Robolectric runner builds the
 * app. launch then looks up the launcher intent, drives that activity through setup, and walks its
 * content view tree depth-first through print, adding two spaces of indent per level.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric plays the Android host. It creates the Application from the manifest
 * (App.onCreate), launches the manifest's launcher activity and prints the views it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Exit code 0 only when the test passed; any failure or exception in launch gives 1.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component's class has to load and be an Activity, or Class.forName or
        // asSubclass throws and the run fails.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Launched " + cls.getSimpleName() + " (application " + app.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids with no resource entry, such as ones assigned in code, are printed without a
            // name.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        // EditText is a TextView, so it is tested first; it prints its hint instead of its text.
        if (view instanceof EditText) {
            line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
        } else if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
