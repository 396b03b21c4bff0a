// Stand-in for AndroidX Core's NotificationCompat.Action.
package b.i.b;

import android.app.PendingIntent;

/**
 * Holds only the icon, title and intent; the AndroidX action also carries extras and remote
 * inputs.
 */
public class i_2 {
    final int icon;
    final CharSequence title;
    final PendingIntent intent;

    public i_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
