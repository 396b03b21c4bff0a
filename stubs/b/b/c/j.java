// Stand-in for AppCompat's AppCompatActivity: the support action bar is the framework's own,
// set from a Toolbar by `Q` and read through `M()`.
package b.b.c;

import android.app.ActionBar;
import android.widget.Toolbar;

import androidx.activity.ComponentActivity;

public class j extends ComponentActivity {

    /** setSupportActionBar */
    public void Q(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null when no Toolbar was set. */
    public a M() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }
}
