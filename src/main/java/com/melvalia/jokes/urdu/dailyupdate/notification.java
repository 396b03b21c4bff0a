/*
 * A plain screen showing the notification heading and notification text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

public class notification extends PlainScreen {
    public notification() {
        super(R.string.notification_heading, R.string.notification_text);
    }
}
