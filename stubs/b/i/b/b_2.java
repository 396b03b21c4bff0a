// Stand-in for AndroidX Core's NotificationCompat.
package b.i.b;

import android.app.Notification;
import android.os.Bundle;

public class b_2 {
    /** getExtras */
    public static Bundle x(Notification notification) {
        return notification.extras;
    }
}
