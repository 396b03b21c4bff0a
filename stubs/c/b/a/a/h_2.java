// Stand-in for two library helpers the app calls through one name: the ads SDK's start-up `q`
// (ads never load here, so it does nothing) and the not-null check `d`.
package c.b.a.a;

import android.content.Context;

public class h_2 {
    /** Initialises the ads SDK; the stand-in has nothing to start. */
    public static void q(Context context, String appId) {
    }

    /** checkNotNull */
    public static <T> T d(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
