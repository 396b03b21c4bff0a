/*
 * A plain screen with the no-internet heading and the sign-in-failed text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

public class noInternet extends PlainScreen {
    public noInternet() {
        super(R.string.no_internet_heading, R.string.sign_in_failed_text);
    }
}
