// Stand-in for the Mobile Ads SDK's logger.
package c.d.b.b.c;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    /** Logs an error with its cause. */
    public static void V2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs a debug message. */
    public static void S2(String message) {
        Log.d(TAG, message);
    }
}
