/*
 * A plain screen showing the earning heading and earning text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

public class earning extends PlainScreen {
    public earning() {
        super(R.string.earning_heading, R.string.earning_text);
    }
}
