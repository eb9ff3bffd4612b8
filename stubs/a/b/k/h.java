// Stand-in for AppCompat's AppCompatActivity: a plain platform Activity.
package a.b.k;

import android.app.Activity;

public class h extends Activity {
}
