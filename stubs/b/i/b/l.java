// Stand-in for AndroidX Core's NotificationCompat.Builder: `a()` builds a framework Notification
// from what was set.
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

/**
 * Builds through the framework Notification.Builder with a channel id, which needs API 26, whereas
 * AndroidX also serves older releases. Of the notification r only its icon is carried over, while
 * AndroidX also copies fields such as sound, vibration and when.
 */
public class l {
    private final Context context;
    private final String channelId;
    private CharSequence title, text;
    private k style;
    private boolean autoCancel;
    private Bitmap largeIcon;

    /** The notification being built; its icon is the small icon. */
    public final Notification r = new Notification();
    /** The content intent. */
    public PendingIntent f;
    /** The actions. */
    public final ArrayList<i_2> b_4 = new ArrayList<>();
    /** The priority. */
    public int i;

    public l(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setContentTitle */
    public l e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText */
    public l d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** setStyle */
    public l g(k style) {
        this.style = style;
        return this;
    }

    /** setAutoCancel */
    public l c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** setLargeIcon */
    public l f(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    /** build */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(r.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon)
                .setPriority(i);
        if (style != null) {
            builder.setStyle(style.build());
        }
        for (i_2 action : b_4) {
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        return builder.build();
    }
}
