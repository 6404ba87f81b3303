// Stand-in for AppCompat's AppCompatActivity.
package h;

public class n_2 extends android.app.Activity {
}
