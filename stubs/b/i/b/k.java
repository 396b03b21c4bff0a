// Stand-in for AndroidX Core's NotificationCompat.BigTextStyle.
package b.i.b;

import android.app.Notification;

public class k {
    Notification.Style build() {
        return new Notification.BigTextStyle();
    }
}
