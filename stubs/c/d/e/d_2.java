// Stand-in for Firebase's FirebaseApp: the default app, over the running application's context.
package c.d.e;

import android.app.ActivityThread;
import android.content.Context;

public class d_2 {
    private static d_2 instance;

    /** The application context. */
    public final Context a;
    /** The app's name. */
    public final String b = "[DEFAULT]";

    private d_2(Context context) {
        this.a = context;
    }

    /** getInstance */
    public static synchronized d_2 c() {
        Context context = ActivityThread.currentApplication();
        if (instance == null || instance.a != context) {
            instance = new d_2(context);
        }
        return instance;
    }

    /** checkNotDeleted: the default app is never deleted. */
    public void a() {
    }
}
