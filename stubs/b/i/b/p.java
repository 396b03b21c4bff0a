// Stand-in for AndroidX Core's NotificationManagerCompat: `b_4` is the framework's
// NotificationManager; the side channel `c_2` posts queued notifications on the main thread.
package b.i.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p {
    public static final Object f = new Object();
    public static c_2 g;

    public final Context a_5;
    public final NotificationManager b_4;

    public p(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification queued for the side channel. */
    public static class a_2 {
        final int id;
        final String tag;
        final Notification notification;

        public a_2(String packageName, int id, String tag, Notification notification) {
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    /** The side channel: its handler `e` posts each queued notification. */
    public static class c_2 {
        public final Handler e;

        public c_2(final Context context) {
            e = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    a_2 task = (a_2) message.obj;
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                            .notify(task.tag, task.id, task.notification);
                }
            };
        }
    }
}
