// Stand-in for the support library's AppCompatActivity (shrunk name c), built on the framework's Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.l;

public class c extends Activity {
    /** getSupportFragmentManager: this activity's fragments. */
    public l f() {
        // Makes a new wrapper on each call, unlike the library, which returns one manager.
        return new l(getFragmentManager());
    }
}
