/*
 * A plain screen showing the about heading and about text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

public class about_us extends PlainScreen {
    public about_us() {
        super(R.string.about_heading, R.string.about_text);
    }
}
