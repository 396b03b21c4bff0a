// Stand-in for Firebase Cloud Messaging's RemoteMessage: `K0()` is its notification part, null
// for a data-only message.
package c.d.e.e0;

public class t {
    private final Notification notification;

    public t(Notification notification) {
        this.notification = notification;
    }

    /** getNotification */
    public Notification K0() {
        return notification;
    }

    public static class Notification {
        /** The title and the body. */
        public final String a, b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
