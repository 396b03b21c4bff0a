/*
 * A plain screen showing the post-earning heading and its text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

public class my_post_earning extends PlainScreen {
    public my_post_earning() {
        super(R.string.post_earning_heading, R.string.post_earning_text);
    }
}
