// Stand-in for Play services' Preconditions: `d` checks that the caller is on the main thread.
package c.d.b.b.e.o;

import android.os.Looper;

public class r {
    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
