// Stand-in for AppCompat's ActionBar, over the framework's ActionBar.
package b.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayShowTitleEnabled */
    public void n(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
