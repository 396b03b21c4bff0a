/*
 * Robolectric tests for MessagingService. A message with a notification part must post one
 * big-text notification on the app's channel whose content and action both open MainActivity; a
 * data-only message must post nothing; launching MainActivity must cancel the notification. The
 * fields are created per test instance, so each test gets its own service.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;

import com.melvalia.jokes.urdu.dailyupdate.adapter.MessagingService;

import org.junit.Test;
import org.robolectric.*;

import c.d.e.e0.t;

public class MessagingTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MessagingService service = Robolectric.setupService(MessagingService.class);
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /**
     * Wraps title and body as the notification part of a message; t(null) in the data-only test is
     * a message without one.
     */
    private void receive(String title, String body) {
        service.onMessageReceived(new t(new t.Notification(title, body)));
        idle();
    }

    /**
     * Fires the pending intent and checks which activity it started.
     */
    private void assertOpensMain(PendingIntent intent) throws Exception {
        intent.send();
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagePostsOneNotificationThatOpensTheApp() throws Exception {
        // A second message replaces the first under the same id, so one notification remains and
        // it carries the newer text.
        receive("First", "Old");
        receive("Hello", "A new joke");
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getNotification(127);
        assertEquals("com.melvalia.jokes", n.getChannelId());
        assertNotNull(manager.getNotificationChannel("com.melvalia.jokes"));
        assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new joke", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(n.getLargeIcon());
        assertEquals("OPEN", n.actions[0].title.toString());
        assertOpensMain(n.actions[0].actionIntent);
        assertOpensMain(n.contentIntent);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        service.onMessageReceived(new t(null));
        idle();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void openingTheAppCancelsTheNotification() {
        receive("Hello", "A new joke");
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(shadowOf(manager).getNotification(127));
    }
}
