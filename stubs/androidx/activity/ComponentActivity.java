// Stand-in for AndroidX Activity's ComponentActivity: an Activity with a back dispatcher `h`.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {

    /** The back dispatcher; with no callbacks of its own it falls back to Activity's back handling. */
    public final OnBackPressedDispatcher h = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            ComponentActivity.super.onBackPressed();
        }
    });
}
